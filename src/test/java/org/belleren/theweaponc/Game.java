package org.belleren.theweaponc;

import org.belleren.standin.Main;

// Starts the mod once per test run, the way the stand-in host starts it.
final class Game {
    static {
        try {
            Main.main(new String[0]);
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    static void start() {}
}
