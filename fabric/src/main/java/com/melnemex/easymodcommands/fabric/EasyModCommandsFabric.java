/*
 * Common Fabric entry point whose only work on initialization is calling ExampleMod.init().
 */
package com.melnemex.easymodcommands.fabric;

import com.melnemex.easymodcommands.ExampleMod;

import net.fabricmc.api.ModInitializer;

public final class EasyModCommandsFabric implements ModInitializer {
    @Override
    public void onInitialize() {
        ExampleMod.init();
    }
}
