/*
 * Runs the mod without a game. It reads the first main entrypoint from fabric.mod.json and
 * constructs and initializes that class. It then creates a pigeon from the registered
 * pigeonpost:pigeon type in a server-side world, runs method_5943 on it and prints its variant and
 * maximum health.
 */
package net.welvovex.pigeonpost.example;

import com.google.gson.JsonParser;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_3730;
import net.minecraft.class_7923;
import net.welvovex.pigeonpost.common.entity.PigeonEntity;

public class LoadMod {
    public static void main(String[] args) throws Exception {
        // Throws if fabric.mod.json is absent from the classpath or has no entrypoints.main array;
        // only element 0 is used.
        String main = JsonParser.parseString(new String(LoadMod.class.getResourceAsStream("/fabric.mod.json").readAllBytes())).getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray("main").get(0).getAsString();
        ((ModInitializer) Class.forName(main).getDeclaredConstructor().newInstance()).onInitialize();

        // This lookup finds the type only because the initializer above has registered it.
        PigeonEntity pigeon = (PigeonEntity) class_7923.field_41177.method_10223(new class_2960("pigeonpost", "pigeon")).method_5883(new class_1937(false));
        pigeon.method_5943(null, null, class_3730.field_16462, null, null);
        System.out.println("variant " + pigeon.getPigeonVariant() + ", max health " + pigeon.method_6063());
    }
}
