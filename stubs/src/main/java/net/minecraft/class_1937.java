// Stand-in for Minecraft's World.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1937 {
    public final class_5819 field_9229 = new class_5819();
    public final List<Sound> sounds = new ArrayList<>();

    public record Sound(String id, String category, double x, double y, double z, float volume, float pitch) {}

    /**
     * Records the call and ignores except instead of playing anything.
     */
    public void method_43128(class_1657 except, double x, double y, double z, String sound, String category, float volume, float pitch) {
        sounds.add(new Sound(sound, category, x, y, z, volume, pitch));
    }
}
