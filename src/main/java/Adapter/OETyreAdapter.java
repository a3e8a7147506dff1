/*
 * Declares an empty class that has no fields, constructor logic or methods.
 */
package Adapter;

public class OETyreAdapter {
}
