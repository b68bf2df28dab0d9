/*
 * Mod entry point for a bridge between Ars Nouveau and Botania. On construction it hooks config
 * loading to the mod bus, registers the common config spec, and listens on the Forge bus for
 * capabilities being attached to block entities. Source jars get a Botania mana-receiver
 * capability backed by SourceJarManaPool. On the client only, timer spell turrets get a Botania
 * wand-HUD capability. Each capability is served by a small provider that answers for that one
 * capability on every side.
 */
package com.welmerel.arsisbotania;

import com.welmerel.arsisbotania.botania.SourceJarManaPool;
import com.welmerel.arsisbotania.botania.TimerSpellTurretWandHud;
import com.hollingsworth.arsnouveau.common.block.tile.SourceJarTile;
import com.hollingsworth.arsnouveau.common.block.tile.TimerSpellTurretTile;

import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;

import vazkii.botania.api.BotaniaForgeCapabilities;
import vazkii.botania.api.BotaniaForgeClientCapabilities;

@Mod(ArsIsBotania.MODID)
public class ArsIsBotania {
    public static final String MODID = "arsisbotania";

    @SuppressWarnings("unchecked")
    public ArsIsBotania() {
        // Config::onLoad copies the spec into Config's static fields when the event fires. Before
        // that, code reading Config sees Java defaults. The explicit event class tells the bus
        // which event the method reference takes.
        FMLJavaModLoadingContext.get().getModEventBus().addListener(EventPriority.NORMAL, false, ModConfigEvent.class, Config::onLoad);
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.SPEC);
        // Registered with BlockEntity.class so only AttachCapabilitiesEvent<BlockEntity> reaches
        // attachCapabilities. The unchecked suppression covers this raw generic registration.
        MinecraftForge.EVENT_BUS.addGenericListener(BlockEntity.class, EventPriority.NORMAL, false, AttachCapabilitiesEvent.class, this::attachCapabilities);
    }

    // Botania finds a jar's pool and a turret's wand HUD, a client-only part, as capabilities.
    private void attachCapabilities(AttachCapabilitiesEvent<BlockEntity> event) {
        if (event.getObject() instanceof SourceJarTile jar) {
            // LazyOptional builds the pool on first lookup and then returns that same instance, so
            // every query for one jar shares one SourceJarManaPool. JobsTest's job5 relies on
            // that.
            event.addCapability(new ResourceLocation(MODID, "mana_pool"), provider(BotaniaForgeCapabilities.MANA_RECEIVER, LazyOptional.of(() -> new SourceJarManaPool(jar))));
        } else if (FMLEnvironment.dist.isClient() && event.getObject() instanceof TimerSpellTurretTile turret) {
            // The dist check keeps the client-only HUD type out of a dedicated server. Because of
            // the else-if, an object that is a SourceJarTile never reaches this branch.
            event.addCapability(new ResourceLocation(MODID, "wand_hud"), provider(BotaniaForgeClientCapabilities.WAND_HUD, LazyOptional.of(() -> new TimerSpellTurretWandHud(turret))));
        }
    }

    /**
     * Wraps one capability and its instance. Queries for any other capability get an empty
     * optional.
     */
    private static <C> ICapabilityProvider provider(Capability<C> capability, LazyOptional<C> instance) {
        return new ICapabilityProvider() {
            @Override
            public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
                // The side is ignored, so every face and a null side see the same instance.
                return capability.orEmpty(cap, instance);
            }
        };
    }
}
