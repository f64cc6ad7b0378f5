// Stand-in for IGAWorks adPOPcorn's cores.d_2 (not served): holds the test-mode flag an ad answer sets.
package com.igaworks.adpopcorn.cores;

public class d_2 {
    public static boolean a_3;
}
