// Stand-in for the game's start under Fabric Loader: runs the mod's entrypoints and prints what it registered.
package org.belleren.standin;

import com.google.gson.JsonElement;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1304;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_9334;
import org.spongepowered.asm.mixin.MixinEnvironment;

public class Main {
    public static void main(String[] args) throws Exception {
        // Only main entrypoints run here, with no client ones, even though the platform side is
        // reported as CLIENT.
        for (ModInitializer initializer : entrypoints("main", ModInitializer.class)) initializer.onInitialize();
        Agent.transformer.audit(MixinEnvironment.getCurrentEnvironment());
        class_7923.field_41178.entries.forEach((id, item) -> {
            StringBuilder line = new StringBuilder(id + " max damage " + item.components.get(class_9334.field_50072) + ", main hand:");
            new class_1799(item, 1).method_57354(class_1304.field_6173, (attribute, modifier) -> line.append(String.format(" %s %+.2f", attribute.value().id(), modifier.comp_2449())));
            System.out.println(line);
        });
        System.out.println("Combat tab: " + tab(class_7706.field_40202).stream().map(item -> String.valueOf(class_7923.field_41178.getId(item))).collect(Collectors.joining(", ")));
        if (System.getProperty("fabric-api.datagen") != null) System.out.println("datagen: " + datagen().packs.size() + " pack(s) created, nothing generated");
    }

    public static FabricDataGenerator datagen() throws Exception {
        FabricDataGenerator generator = new FabricDataGenerator();
        for (DataGeneratorEntrypoint entrypoint : entrypoints("fabric-datagen", DataGeneratorEntrypoint.class)) entrypoint.onInitializeDataGenerator(generator);
        return generator;
    }

    public static List<class_1792> tab(String group) {
        FabricItemGroupEntries entries = new FabricItemGroupEntries();
        ItemGroupEvents.modifyEntriesEvent(group).invoker().modifyEntries(entries);
        return entries.entries;
    }

    static <T> List<T> entrypoints(String key, Class<T> type) throws Exception {
        List<T> entrypoints = new ArrayList<>();
        // Each entry must name a class with a public no-argument constructor, and a missing key
        // throws; Fabric Loader also accepts objects with adapter and value, accepts Class::member
        // references, and gives an empty list for an absent key.
        for (JsonElement name : Agent.mod().getAsJsonObject("entrypoints").getAsJsonArray(key)) entrypoints.add(type.cast(Class.forName(name.getAsString()).getConstructor().newInstance()));
        return entrypoints;
    }
}
