/*
 * Runnable demo. It loads both mod classes and builds a server level holding a source jar, a
 * Botania mana pool and a relay between them, plus a player carrying a mana tablet. It prints the
 * player's Ars mana, ticks 50 times, then prints the tablet, the player's Ars mana, the pool and
 * jar totals, and whether the jar joined Botania's mana network. Last it prints a turret's wand
 * HUD lines. JobsTest reuses its static helpers through a static import.
 */
package com.welmerel.arsisbotania;

import com.hollingsworth.arsnouveau.ArsNouveau;
import com.hollingsworth.arsnouveau.api.mana.IManaCap;
import com.hollingsworth.arsnouveau.api.spell.*;
import com.hollingsworth.arsnouveau.common.block.tile.*;
import com.hollingsworth.arsnouveau.setup.registry.CapabilityRegistry;

import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.fml.javafmlmod.FMLModContainer;

import vazkii.botania.api.BotaniaForgeCapabilities;
import vazkii.botania.api.mana.*;
import vazkii.botania.client.core.handler.HUDHandler;
import vazkii.botania.common.block.block_entity.mana.ManaPoolBlockEntity;
import vazkii.botania.common.handler.ManaNetworkHandler;
import vazkii.botania.common.item.ManaTabletItem;
import vazkii.botania.xplat.XplatAbstractions;

// The README's example: it plays the game's part and prints what the mod changes.
public class Example {
    /**
     * Building each container runs that mod's constructor, which registers its listeners and
     * config. The capability and config behaviour the other helpers depend on exists only after
     * this has run.
     */
    static void loadMods() throws ReflectiveOperationException {
        new FMLModContainer(ArsNouveau.class);
        new FMLModContainer(ArsIsBotania.class);
    }

    /**
     * Adds the block entity to the level and returns it with its own type, so callers can place
     * and keep it in one step.
     */
    static <T extends BlockEntity> T place(Level level, T blockEntity) {
        level.m_151523_(blockEntity);
        return blockEntity;
    }

    /**
     * The stack goes into the inventory's item list before any mana is added. The tablet's mana is
     * then set through Botania's ManaItem view of that stack.
     */
    static ManaItem tablet(Player player, int mana, boolean noExport) {
        ItemStack stack = new ItemStack(new ManaTabletItem("mana_tablet", noExport));
        player.m_150109_().f_35974_.add(stack);
        ManaItem item = XplatAbstractions.INSTANCE.findManaItem(stack);
        item.addMana(mana);
        return item;
    }

    /**
     * Sets ticksPerSignal by loading it from a tag. Then it gives the caster a spell with one part
     * per glyph name; each part's item is named glyph_ plus that name, as the HUD lines in
     * JobsTest show.
     */
    static TimerSpellTurretTile turret(int ticksPerSignal, String... glyphs) {
        Block block = new Block("timer_spell_turret");
        new BlockItem(block);
        TimerSpellTurretTile turret = new TimerSpellTurretTile(new BlockPos(0, 0, 0), block.m_49966_());
        CompoundTag tag = new CompoundTag();
        tag.m_128405_("ticksPerSignal", ticksPerSignal);
        turret.m_142466_(tag);
        // Parts are anonymous subclasses because AbstractSpellPart is abstract with a protected
        // constructor.
        turret.spellCaster.setSpell(new Spell(List.of(glyphs).stream().map(glyph -> new AbstractSpellPart(glyph) {}).toArray(AbstractSpellPart[]::new)));
        return turret;
    }

    static IManaCap arsMana(LivingEntity entity) {
        // Gives null rather than an empty optional when the entity has no Ars mana capability.
        // JobsTest asserts that for a golem and for a null entity.
        return CapabilityRegistry.getMana(entity).orElseGet(() -> null);
    }

    static ManaPool pool(BlockEntity blockEntity) {
        // Null when no mana receiver is attached. Otherwise the receiver is cast to ManaPool,
        // which holds for the jar's SourceJarManaPool.
        return (ManaPool)blockEntity.getCapability(BotaniaForgeCapabilities.MANA_RECEIVER).orElseGet(() -> null);
    }

    /**
     * Returns the draw calls the GuiGraphics recorded, one string per box, item or text. The order
     * follows the drawing order.
     */
    static List<String> wandHud(BlockEntity lookedAt) {
        GuiGraphics gui = new GuiGraphics();
        HUDHandler.drawWandHUD(gui, lookedAt);
        return gui.drawn;
    }

    public static void main(String[] args) throws Exception {
        loadMods();
        // false makes a server-side level; JobsTest builds client levels with true.
        Level level = new Level(false);
        SourceJarTile jar = place(level, new SourceJarTile(new BlockPos(0, 64, 0)));
        ManaPoolBlockEntity pool = place(level, new ManaPoolBlockEntity(new BlockPos(4, 64, 0)));
        RelayTile relay = place(level, new RelayTile(new BlockPos(2, 64, 0)));
        // 5000 Botania mana is 500 source at the default rate of 10.
        pool.receiveMana(5000);
        // The relay pulls from the pool and pushes into the jar, so the pool acts as a source tile
        // here.
        relay.setTakeFrom(pool.m_58899_());
        relay.setSendTo(jar.m_58899_());
        Player player = new Player(level);
        ManaItem tablet = tablet(player, 5000, false);
        IManaCap mana = arsMana(player);
        System.out.println("Ars mana read from the tablet: " + mana.getCurrentMana() + " of " + mana.getMaxMana());
        // Each tick advances time, then the player (which drives the Ars mana listeners), then the
        // relay's transfer.
        for (int tick = 0; tick < 50; tick++) {
            level.tickTime();
            player.m_8119_();
            relay.tick();
        }
        System.out.println("After 50 ticks: tablet " + tablet.getMana() + " mana, Ars mana " + mana.getCurrentMana());
        System.out.println("Relay from pool to jar: pool " + pool.getCurrentMana() + " mana, jar " + jar.getSource() + " source");
        // Looks the jar's pool up through its capability. The same instance is returned each time,
        // so this checks the pool the jar registered.
        System.out.println("Jar in Botania's mana network: " + ManaNetworkHandler.instance.isPoolIn(level, pool(jar)));
        // 100 ticks per signal with two glyphs, so the HUD shows a clock and two glyph items.
        wandHud(turret(100, "touch", "break")).forEach(line -> System.out.println("Turret's wand HUD: " + line));
    }
}
