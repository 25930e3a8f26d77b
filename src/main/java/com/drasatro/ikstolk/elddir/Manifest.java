/*
 * Holds the cloud-to-device message permission name as a string constant.
 */
package com.drasatro.ikstolk.elddir;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.dopuz.klotski.riddle.permission.C2D_MESSAGE";
    }
}
