// Stand-in for Enonic XP's HomeDir: the home folder, taken from the system property xp.home.
package com.enonic.xp.home;

public final class HomeDir {
    private final String dir = System.getProperty("xp.home");

    public static HomeDir get() {
        return new HomeDir();
    }

    @Override
    public String toString() {
        return dir;
    }
}
