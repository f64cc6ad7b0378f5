/*
 * Feeds e.a and e.b raw JSON strings and checks their results and the static flag d_2.a_3, which
 * the test expects to follow the IsTest key of the last answer parsed. Per the assertions, e.a
 * returns non-null even for text that is not JSON. e.b returns null when Result is false or when
 * Videos is empty or missing, and otherwise one element per entry.
 */
package com.igaworks.adpopcorn.cores.b;

import com.igaworks.adpopcorn.cores.d_2;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

@RunWith(RobolectricTestRunner.class)
public class eTest {

    @Test
    public void parsesAdAnswers() throws Exception {
        assertNotNull(e.a("not json"));
        e.a("{\"Result\":true,\"IsTest\":true,\"ResultCode\":1,\"Name\":\"ad\",\"ADType\":2,\"Key\":null}");
        assertTrue(d_2.a_3);
        e.a("{\"Result\":false,\"IsTest\":false}");
        assertFalse(d_2.a_3);

        assertEquals(2, e.b("{\"Result\":true,\"Videos\":[{\"Title\":\"a\",\"ADType\":1},{\"Title\":\"b\",\"Reward\":null}]}").size());
        assertNull(e.b("{\"Result\":false,\"Videos\":[{\"Title\":\"a\"}]}"));
        assertNull(e.b("{\"Result\":true,\"Videos\":[]}"));
        // One bad entry drops the whole list.
        assertNull(e.b("{\"Result\":true,\"Videos\":[{\"Title\":\"a\"},{\"ADType\":\"many\"}]}"));
        assertNull(e.b("{\"Result\":true,\"IsTest\":true}"));
        assertTrue(d_2.a_3);
        // Unlike e.a, e.b lets a JSONException out on text that is not JSON.
        try {
            e.b("not json");
            fail();
        } catch (JSONException expected) {
        }
    }
}
