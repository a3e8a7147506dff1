CREATE TABLE CustomDuty_Info (CustomDuty_ID INTEGER PRIMARY KEY, CustomDuty_Name TEXT, Vehicle_Type TEXT, EnginePowerFlag TEXT);
INSERT INTO CustomDuty_Info VALUES (1, 'Car^ကား', 'CAR', 'Y');
INSERT INTO CustomDuty_Info VALUES (2, 'Truck^ကုန်တင်ကား', 'TRUCK', 'N');

CREATE TABLE KNN_Info (KNN_Rate_ID INTEGER PRIMARY KEY, KNN_Type_Name TEXT, Vehicle_Type TEXT, EP_Flag TEXT);
INSERT INTO KNN_Info VALUES (1, 'Car^ကား', 'CAR', 'Y');
INSERT INTO KNN_Info VALUES (2, 'Truck^ကုန်တင်ကား', 'TRUCK', 'N');

CREATE TABLE Discount_Info (Discount_ID INTEGER PRIMARY KEY, Discount_Name TEXT, Discount_Rate REAL);
INSERT INTO Discount_Info VALUES (1, 'No discount^လျှော့ဈေး မရှိ', 0);
INSERT INTO Discount_Info VALUES (2, 'Discount 10%^လျှော့ဈေး 10%', 0.1);

CREATE TABLE EnginePower_Info (Vehicle_Type TEXT, Rate_Type TEXT, Engine_Power TEXT, Rate REAL);
INSERT INTO EnginePower_Info VALUES ('CAR', 'CD', '2000', 0.3);
INSERT INTO EnginePower_Info VALUES ('CAR', 'CD', '2001', 0.4);
INSERT INTO EnginePower_Info VALUES ('CAR', 'CT', '1800', 0.05);
INSERT INTO EnginePower_Info VALUES ('CAR', 'CT', '1801', 0.1);
INSERT INTO EnginePower_Info VALUES ('CAR', 'KNN', '1350', 0.5);
INSERT INTO EnginePower_Info VALUES ('CAR', 'KNN', '1351', 0.6);
INSERT INTO EnginePower_Info VALUES ('CAR', 'KNN', '2001', 0.8);
INSERT INTO EnginePower_Info VALUES ('CAR', 'KNN', '5001', 1.0);
INSERT INTO EnginePower_Info VALUES ('TRUCK', 'CD', '0', 0.1);
INSERT INTO EnginePower_Info VALUES ('TRUCK', 'CT', '0', 0.03);
INSERT INTO EnginePower_Info VALUES ('TRUCK', 'KNN', '0', 0.25);

CREATE TABLE Brand (Brand_ID TEXT PRIMARY KEY, Brand TEXT);
INSERT INTO Brand VALUES ('1', 'Toyota');
INSERT INTO Brand VALUES ('2', 'Honda');
INSERT INTO Brand VALUES ('12', 'Volvo');

CREATE TABLE CIF_VALUE (Brand_ID TEXT, CarModel TEXT, ModelYear TEXT, "2010" INTEGER, "2011" INTEGER, "2012" INTEGER);
INSERT INTO CIF_VALUE VALUES ('1', 'Corolla', '2010,2011', 9000, 9500, NULL);
INSERT INTO CIF_VALUE VALUES ('1', 'Probox', '2011,2012', NULL, 7000, 7400);
INSERT INTO CIF_VALUE VALUES ('2', 'Fit', '2012', NULL, NULL, 8200);
INSERT INTO CIF_VALUE VALUES ('12', 'V40', '2012', NULL, NULL, 15000);

CREATE TABLE Tyre_Info (RIM_DIAMETER INTEGER, Tread_Width INTEGER, Profile_High INTEGER, Overall_Diameter_mm INTEGER, Overall_Diameter_in TEXT);
INSERT INTO Tyre_Info VALUES (14, 175, 65, 583, '23.0');
INSERT INTO Tyre_Info VALUES (14, 185, 70, 615, '24.2');
INSERT INTO Tyre_Info VALUES (15, 185, 65, 622, '24.5');
INSERT INTO Tyre_Info VALUES (15, 195, 65, 635, '25.0');
INSERT INTO Tyre_Info VALUES (16, 195, 50, 601, '23.7');
INSERT INTO Tyre_Info VALUES (16, 205, 55, 632, '24.9');
INSERT INTO Tyre_Info VALUES (16, 215, 60, 664, '26.2');
INSERT INTO Tyre_Info VALUES (17, 215, 45, 625, '24.6');
INSERT INTO Tyre_Info VALUES (17, 225, 55, 679, '26.7');

CREATE TABLE FontData (FontName TEXT);
INSERT INTO FontData VALUES ('smartzgy1.ttf');
