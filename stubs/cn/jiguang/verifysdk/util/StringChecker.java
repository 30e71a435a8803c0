// Stand-in for the JVerification SDK (cn.jiguang.verifysdk), which no registry serves.
package cn.jiguang.verifysdk.util;

public class StringChecker {
    public static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
