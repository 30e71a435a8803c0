/*
 * Mutable holder for four edge distances; the fields start at 0 and are set directly.
 */
package app.databinding3;

public class Insets {
    public int bottom;
    public int left;
    public int right;
    public int top;
}
