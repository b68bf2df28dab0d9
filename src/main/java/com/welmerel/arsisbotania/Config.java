/*
 * Declares the mod's common config with Forge's spec builder and mirrors each value into a public
 * static field that the rest of the mod reads. The spec values are read only in onLoad, which the
 * mod class registers for config events. Until onLoad runs, the static fields hold Java defaults
 * (false, 0, null), not the declared defaults. onLoad also packs the three particle components
 * into one opaque ARGB int.
 */
package com.welmerel.arsisbotania;

import net.minecraft.world.item.DyeColor;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.event.config.ModConfigEvent;

public class Config {
    /**
     * Static initializers run top to bottom, so every define below happens before SPEC is built. A
     * value defined after SPEC would be missing from it.
     */
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    private static final ForgeConfigSpec.BooleanValue BOTANIA_TOOLTIPS = BUILDER
            .comment("Skip Ars Nouveau's own tooltips")
            .define("botaniaTooltips", true);
    private static final ForgeConfigSpec.BooleanValue DISABLE_ARS_MANA = BUILDER
            .comment("Ars mana is the Botania mana of the player's items")
            .define("disableArsMana", true);
    private static final ForgeConfigSpec.IntValue BOTANIA_TO_ARS = BUILDER
            .comment("Botania mana per unit of Ars mana or source")
            .defineInRange("botaniaToArs", 10, 1, Integer.MAX_VALUE);
    private static final ForgeConfigSpec.IntValue TRANSFER_RATE = BUILDER
            .comment("Source a relay takes from a mana pool at once")
            .defineInRange("transferRate", 1000, 0, Integer.MAX_VALUE);
    private static final ForgeConfigSpec.EnumValue<DyeColor> ARMOR_COLOR = BUILDER
            .comment("Colour of armour without its own")
            .defineEnum("armorColor", DyeColor.PURPLE);
    private static final ForgeConfigSpec.EnumValue<DyeColor> SPELLBOOK_COLOR = BUILDER
            .comment("Spellbook colour")
            .defineEnum("spellbookColor", DyeColor.PURPLE);
    private static final ForgeConfigSpec.IntValue PARTICLE_R = BUILDER
            .comment("Red of the default particle colour")
            .defineInRange("particleR", 255, 0, 255);
    private static final ForgeConfigSpec.IntValue PARTICLE_G = BUILDER
            .comment("Green of the default particle colour")
            .defineInRange("particleG", 25, 0, 255);
    private static final ForgeConfigSpec.IntValue PARTICLE_B = BUILDER
            .comment("Blue of the default particle colour")
            .defineInRange("particleB", 180, 0, 255);

    static final ForgeConfigSpec SPEC = BUILDER.build();

    /**
     * Mirrors of the spec values, refreshed only by onLoad. Tests assign some of them directly.
     */
    public static boolean botaniaTooltips;
    public static boolean disableArsMana;
    public static int botaniaToArs;
    public static int transferRate;
    public static DyeColor armorColor;
    public static DyeColor spellbookColor;
    public static int particleR;
    public static int particleG;
    public static int particleB;
    /**
     * Derived from the three components in onLoad, never read from the file.
     */
    public static int particleARGB;

    static void onLoad(final ModConfigEvent event) {
        botaniaTooltips = BOTANIA_TOOLTIPS.get();
        disableArsMana = DISABLE_ARS_MANA.get();
        botaniaToArs = BOTANIA_TO_ARS.get();
        transferRate = TRANSFER_RATE.get();
        armorColor = ARMOR_COLOR.get();
        spellbookColor = SPELLBOOK_COLOR.get();
        particleR = PARTICLE_R.get();
        particleG = PARTICLE_G.get();
        particleB = PARTICLE_B.get();
        // Shifts bind tighter than |, so no parentheses are needed. Example: 16, 32, 48 give
        // 0xFF000000 | 0x100000 | 0x2000 | 0x30 = 0xFF102030, which JobsTest expects.
        particleARGB = 0xFF000000 | particleR << 16 | particleG << 8 | particleB;
    }
}
