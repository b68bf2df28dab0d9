/*
 * JUnit tests, one per job the mod does, each checking the game classes after the mod has changed
 * them. Before any test, a config file is written with non-default values and both mods are loaded
 * once. Each test gets a fresh server level through the per-instance field, and after each test
 * the two boolean flags the tests flip are set back to true. The helpers come from Example.
 */
package com.welmerel.arsisbotania;

import static com.welmerel.arsisbotania.Example.*;
import static org.junit.jupiter.api.Assertions.*;

import com.hollingsworth.arsnouveau.api.mana.IManaCap;
import com.hollingsworth.arsnouveau.api.source.ISourceTile;
import com.hollingsworth.arsnouveau.api.util.ManaUtil;
import com.hollingsworth.arsnouveau.client.particle.*;
import com.hollingsworth.arsnouveau.client.registry.ClientHandler;
import com.hollingsworth.arsnouveau.client.renderer.item.SpellBookRenderer;
import com.hollingsworth.arsnouveau.common.armor.AnimatedMagicArmor;
import com.hollingsworth.arsnouveau.common.block.tile.*;
import com.hollingsworth.arsnouveau.common.capability.ManaCap;
import com.hollingsworth.arsnouveau.common.entity.AmethystGolem;
import cpw.mods.modlauncher.Launcher;

import java.lang.reflect.Method;
import java.nio.file.*;
import java.util.*;
import java.util.function.Consumer;
import java.util.jar.*;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;

import org.junit.jupiter.api.*;
import org.spongepowered.asm.mixin.transformer.meta.MixinMerged;

import vazkii.botania.api.block.WandBindable;
import vazkii.botania.api.block_entity.BindableSpecialFlowerBlockEntity;
import vazkii.botania.api.mana.*;
import vazkii.botania.common.block.block_entity.mana.ManaPoolBlockEntity;
import vazkii.botania.common.handler.ManaNetworkHandler;
import vazkii.botania.common.item.ManaTabletItem;

// Each job as the game runs it; the config file leaves botaniaToArs at 10.
class JobsTest {
    /**
     * JUnit makes a new instance per test method, so no test sees blocks another placed.
     */
    final Level level = new Level(false);

    @BeforeAll
    static void load() throws Exception {
        // Written before loadMods, because loading reads this file. The values differ from the
        // defaults so job1 can tell they were read. botaniaToArs is left out and stays 10.
        Files.writeString(Files.createDirectories(Path.of("config")).resolve("arsisbotania-common.toml"),
                "transferRate = 300\narmorColor = \"lime\"\nspellbookColor = \"blue\"\nparticleR = 16\nparticleG = 32\nparticleB = 48\n");
        loadMods();
    }

    @AfterEach
    void restoreConfig() {
        // job2, job3 and job9 turn these flags off. Resetting them here keeps test order from
        // leaking into later tests.
        Config.disableArsMana = Config.botaniaTooltips = true;
    }

    static BlockPos at(int x) {
        return new BlockPos(x, 0, 0);
    }

    /**
     * Player, wand and side are passed as null. Whether binding succeeded is bindTo's return
     * value.
     */
    static boolean bind(BlockEntity from, BlockEntity to) {
        return ((WandBindable)from).bindTo(null, null, to.m_58899_(), null);
    }

    /**
     * Same per-tick order as Example's loop, without a relay.
     */
    static void tick(Level level, Player player, int ticks) {
        for (int i = 0; i < ticks; i++) {
            level.tickTime();
            player.m_8119_();
        }
    }

    @Test
    void job1MixinsApplyAndConfigLoads() throws Exception {
        Set<String> applied = new HashSet<>();
        // Opens the jar that holds Launcher and loads every class in it. Each MixinMerged
        // annotation names the mixin that added a method, so the set counts distinct mixins, not
        // merged methods.
        try (JarFile stubs = new JarFile(Launcher.class.getProtectionDomain().getCodeSource().getLocation().getPath())) {
            for (JarEntry entry : Collections.list(stubs.entries())) {
                if (entry.getName().endsWith(".class")) {
                    for (Method method : Class.forName(entry.getName().replace(".class", "").replace('/', '.')).getDeclaredMethods()) {
                        Optional.ofNullable(method.getAnnotation(MixinMerged.class)).ifPresent(merged -> applied.add(merged.mixin()));
                    }
                }
            }
        }
        // The config lists 20.
        assertEquals(20, applied.size());
        // 0xFF102030 comes from the 16, 32, 48 in the file. 10 is botaniaToArs's default, since
        // the file omits it.
        assertEquals(List.of(300, DyeColor.LIME, DyeColor.BLUE, 0xFF102030, 10),
                List.of(Config.transferRate, Config.armorColor, Config.spellbookColor, Config.particleARGB, Config.botaniaToArs));
    }

    @Test
    void job2BotaniaManaIsArsMana() {
        Player player = new Player(level);
        // The 9000 tablet is created with noExport set to true; the other two can export.
        List<ManaItem> items = List.of(tablet(player, 9000, true), tablet(player, 5000, false), tablet(player, 3000, false));
        IManaCap mana = arsMana(player);
        // (5000 + 3000) / 10 = 800; the 9000 no-export tablet is not counted.
        assertEquals(800.0, mana.getCurrentMana());
        // Only the two exportable tablets count toward the maximum: 2 × MAX_MANA / 10 = MAX_MANA /
        // 5.
        assertEquals(ManaTabletItem.MAX_MANA / 5, ManaUtil.getMaxMana(player));
        // No single item that may export holds 6000.
        mana.removeMana(600);
        // The 600 above asked for 6000 Botania mana and changed nothing. This 50 asks for 500,
        // which comes from the 5000 tablet and leaves 4500.
        mana.removeMana(50);
        // 30 Ars mana is 300 Botania mana, which lands on the no-export tablet: 9000 becomes 9300.
        mana.addMana(30);
        assertEquals(List.of(9300, 4500, 3000), items.stream().map(ManaItem::getMana).toList());
        // A golem's ManaCap built by hand reports 0, and a golem gets no Ars mana capability
        // attached at all.
        assertEquals(0.0, new ManaCap(new AmethystGolem(null)).getCurrentMana());
        assertNull(arsMana(new AmethystGolem(null)));
        assertNull(arsMana(null));
        Config.disableArsMana = false;
        // With the flag off, the cap no longer reads the tablets, and this player has no mana of
        // its own.
        assertEquals(0.0, mana.getCurrentMana());
    }

    @Test
    void job3RegenerationPaysTheItems() {
        // A client level, used to show that regeneration pays only on the server.
        Level client = new Level(true);
        Player player = new Player(level);
        Player clientPlayer = new Player(client);
        ManaItem tablet = tablet(player, 0, false);
        ManaItem clientTablet = tablet(clientPlayer, 0, false);
        // Above the cap's own maximum of 0, which Ars's own tick handlers would cut back.
        arsMana(player).setMana(500);
        // 24 ticks pay nothing yet.
        tick(level, player, 24);
        assertEquals(0, tablet.getMana());
        // The 25th server tick pays 50 Botania mana into the tablet. The client player's tablet
        // stays at 0 after 25 ticks.
        tick(level, player, 1);
        tick(client, clientPlayer, 25);
        assertEquals(List.of(50, 0), List.of(tablet.getMana(), clientTablet.getMana()));
        Config.disableArsMana = false;
        // With the flag off, the cap shows the 500 it stored through setMana.
        assertEquals(500.0, arsMana(player).getCurrentMana());
    }

    @Test
    void job4PoolIsASourceTile() {
        ManaPoolBlockEntity pool = place(level, new ManaPoolBlockEntity(at(0)));
        SourceJarTile jar = place(level, new SourceJarTile(at(1)));
        RelayTile relay = place(level, new RelayTile(at(2)));
        // The Botania pool is used directly as an Ars source tile.
        ISourceTile source = (ISourceTile)pool;
        pool.receiveMana(5000);
        // 5000 / 10 = 500 source.
        assertEquals(500, source.getSource());
        relay.setTakeFrom(pool.m_58899_());
        relay.setSendTo(jar.m_58899_());
        relay.tick();
        // One relay tick moves transferRate, 300 source, into the jar. That takes 300 × 10 = 3000
        // mana from the pool, leaving 2000.
        assertEquals(List.of(300, 2000), List.of(jar.getSource(), pool.getCurrentMana()));
        // 200000 source would be 2,000,000 mana, so the pool stops at its maximum and then refuses
        // more source.
        source.setSource(200000);
        assertEquals(pool.getMaxMana(), pool.getCurrentMana());
        assertFalse(source.canAcceptSource());
    }

    @Test
    void job5JarIsAManaPool() {
        SourceJarTile jar = place(level, new SourceJarTile(at(0)));
        ManaPool pool = pool(jar);
        // Two lookups give one instance, and that pool is in Botania's network.
        assertTrue(pool == pool(jar) && ManaNetworkHandler.instance.isPoolIn(level, pool));
        // floorDiv(15, 10) gives 1 source and floorMod leaves a remainder of 5.
        pool.receiveMana(15);
        assertEquals(1, jar.getSource());
        // 5 + 5 = 10: one more source and a remainder of 0.
        pool.receiveMana(5);
        assertEquals(2, jar.getSource());
        // 11 mana are left: one source and a remainder of 1.
        pool.receiveMana(-9);
        // Loaded from jar's saved tag, so the copy starts with jar's 1 source and remainder of 1.
        SourceJarTile loaded = place(level, new SourceJarTile(at(1)));
        loaded.m_142466_(jar.m_187482_());
        // 1 + 9 = 10 adds one source to the copy, which shows the remainder survived saving and
        // loading.
        pool(loaded).receiveMana(9);
        assertEquals(List.of(1, 2), List.of(jar.getSource(), loaded.getSource()));
        // Removing the jar's block entity takes its pool out of the network.
        level.m_46747_(jar.m_58899_());
        assertFalse(ManaNetworkHandler.instance.isPoolIn(level, pool));
    }

    @Test
    void job6FlowersBindToJars() {
        BindableSpecialFlowerBlockEntity<ManaPool> flower = place(level, new BindableSpecialFlowerBlockEntity<>(at(0), ManaPool.class));
        SourceJarTile jar = place(level, new SourceJarTile(at(1)));
        ManaPoolBlockEntity pool = place(level, new ManaPoolBlockEntity(at(2)));
        // A relay is not a mana pool, so the flower refuses it.
        assertFalse(bind(flower, place(level, new RelayTile(at(3)))));
        assertTrue(bind(flower, jar));
        flower.mana = 100;
        // The flower's 100 mana reaches the jar as 10 source.
        flower.tickFlower();
        assertTrue(bind(flower, pool));
        flower.mana = 100;
        // After rebinding, the same 100 mana stays as mana in the Botania pool.
        flower.tickFlower();
        assertEquals(List.of(10, 100), List.of(jar.getSource(), pool.getCurrentMana()));
    }

    @Test
    void job7WandBindsArsBlocks() {
        RelayTile relay = place(level, new RelayTile(at(0)));
        RelayTile other = place(level, new RelayTile(at(1)));
        PotionDiffuserTile diffuser = place(level, new PotionDiffuserTile(at(2)));
        PotionJarTile potionJar = place(level, new PotionJarTile(at(3)));
        SourceJarTile jar = place(level, new SourceJarTile(at(15)));
        // far differs from jar only by being one block higher, yet the relay refuses it below.
        SourceJarTile far = place(level, new SourceJarTile(new BlockPos(15, 1, 0)));
        // Binding a relay to another relay sets the first relay's toPos.
        assertTrue(bind(relay, other) && other.m_58899_().equals(relay.toPos));
        // The relay's target moves to the jar. The jar bound to other sets other's fromPos, and
        // the diffuser binds to the potion jar.
        assertTrue(bind(relay, jar) && bind(jar, other) && bind(diffuser, potionJar));
        // Each of these binds fails and leaves the earlier targets as they were.
        assertFalse(bind(relay, far) || bind(relay, potionJar) || bind(jar, potionJar) || bind(diffuser, relay));
        // The relay's toPos is now the jar, because the later successful bind replaced other.
        assertEquals(List.of(jar.m_58899_(), jar.m_58899_(), potionJar.m_58899_()), List.of(relay.toPos, other.fromPos, diffuser.boundPos));
    }

    @Test
    void job8TurretWandHud() {
        // 39 ticks per signal give a clock with the text 1. All text is in the configured colour
        // ff102030, and there is one item per glyph.
        assertEquals(List.of("box 158 145 322 183", "item clock 293 145", "text 1 311 149 ff102030",
                "item timer_spell_turret 163 145", "text timer_spell_turret 183 149 ff102030",
                "item glyph_touch 222 163", "item glyph_break 240 163"), wandHud(turret(39, "touch", "break")));
        // 19 ticks per signal and no glyphs give only the box, the turret's item and its name.
        assertEquals(List.of("box 171 145 309 163", "item timer_spell_turret 176 145", "text timer_spell_turret 196 149 ff102030"),
                wandHud(turret(19)));
    }

    @Test
    void job9BotaniaTooltips() {
        // Eight tooltip sources, covering golems, turrets, imbuement, portal, diffuser, potion jar
        // and source jar.
        List<Consumer<List<Component>>> tooltips = List.of(new AmethystGolem(null)::getTooltip, new BasicSpellTurretTile(at(0), null)::getTooltip,
                turret(20)::getTooltip, new ImbuementTile(at(0))::getTooltip, new PortalTile(at(0))::getTooltip,
                new PotionDiffuserTile(at(0))::getTooltip, new PotionJarTile(at(0))::getTooltip, new SourceJarTile(at(0))::getTooltip);
        List<Component> lines = new ArrayList<>();
        tooltips.forEach(tooltip -> tooltip.accept(lines));
        // With botaniaTooltips on, none of them adds a line.
        assertEquals(0, lines.size());
        Config.botaniaTooltips = false;
        tooltips.forEach(tooltip -> tooltip.accept(lines));
        // With it off, each adds exactly one line: 8 in all.
        assertEquals(8, lines.size());
    }

    @Test
    void job10ConfiguredColours() {
        AnimatedMagicArmor armor = new AnimatedMagicArmor("arcanist_robes");
        ItemStack plain = new ItemStack(armor);
        ItemStack red = new ItemStack(armor);
        ItemStack teal = new ItemStack(armor);
        red.m_41784_().m_128359_("color", "red");
        teal.m_41784_().m_128359_("color", "teal");
        // Armour without a colour and any non-armour item both give the configured lime; a set
        // colour is kept.
        assertEquals(List.of("lime", "red", "lime"), List.of(armor.getColor(plain), armor.getColor(red), armor.getColor(new ItemStack(new Item("stick")))));
        assertEquals(List.of(DyeColor.LIME.m_41071_(), DyeColor.RED.m_41071_(), DyeColor.LIME.m_41071_()),
                List.of(ClientHandler.colorFromArmor(plain), ClientHandler.colorFromArmor(red), ClientHandler.colorFromArmor(teal)));
        // The configured blue picks the spellbook texture.
        assertEquals("ars_nouveau:textures/item/spellbook_blue.png", new SpellBookRenderer().getTextureLocation(null).toString());
        Level client = new Level(true);
        place(client, new ImbuementTile(at(0))).tick();
        // The tile's own colour is white, yet the spawned particle and the default both carry the
        // configured 0x102030, with no alpha byte.
        assertEquals(List.of(0x102030, 0x102030),
                List.of(ParticleColor.defaultParticleColor().getColor(), ((ParticleLineData)client.particles.get(0)).color().getColor()));
    }
}
