/*
 * Checks that buildNewsFilterJson writes ifNews at 0 and 1, and drops ifMatchStart at -1 but
 * writes it at 0.
 */
package app.api;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class JsonParamsTest {

    @Test
    public void newsFilterLeavesOutNegativeValues() {
        assertEquals("{\"ifNews\":0}", JsonParams.buildNewsFilterJson(0, -1));
        assertEquals("{\"ifNews\":1,\"ifMatchStart\":0}", JsonParams.buildNewsFilterJson(1, 0));
    }
}
