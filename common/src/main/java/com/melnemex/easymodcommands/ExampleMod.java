package com.melnemex.easymodcommands;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Common setup that both loader parts call when the mod loads.
 */
public final class ExampleMod {
    private static final Logger LOGGER = LoggerFactory.getLogger("easy_mod_commands");

    public static void init() {
        LOGGER.info("Easy Mod Commands is loaded");
    }
}
