/*
 * Declares the C2D_MESSAGE permission name as a string constant under Manifest.permission.
 */
package com.cynetro.winddirectionforgolf;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE ="com.cynetro.winddirectionforgolf.permission.C2D_MESSAGE";
    }
}
