/*
 * Parses numbers from strings with fallbacks instead of exceptions, and compares objects
 * null-safely.
 */
package app.util;

public class ParseUtils {
    /**
     * 解析String字段
     */
    public static int parseInt(String intstr){
        // Null or non-numeric input is printed and gives 0, the same as a real "0".
        int result = 0;
        try{
            result = Integer.valueOf(intstr);
        } catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 解析String字段
     */
    public static long parseLong(String longstr, long defval){
        long result = defval;
        try{
            result = Long.valueOf(longstr);
        } catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Two nulls count as equal; otherwise a null first argument gives false.
     */
    public static boolean equalsSafe(Object o1, Object o2){
        return (o1 == o2) || (o1 != null && o1.equals(o2));
    }
}
