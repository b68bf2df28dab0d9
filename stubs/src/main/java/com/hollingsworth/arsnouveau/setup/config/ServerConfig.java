// Ars Nouveau stand-in.
package com.hollingsworth.arsnouveau.setup.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class ServerConfig {
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec.IntValue REGEN_INTERVAL = BUILDER.defineInRange("regenInterval", 5, 1, 20);
    public static final ForgeConfigSpec.IntValue INIT_MAX_MANA = BUILDER.defineInRange("initMaxMana", 100, 0, 10000);
    public static final ForgeConfigSpec.IntValue INIT_MANA_REGEN = BUILDER.defineInRange("initRegen", 5, 0, 2000);
}
