/*
 * Runs Main.main once per JVM in the class initializer; start only forces that to happen.
 */
package org.belleren.theweaponc;

import org.belleren.standin.Main;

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
