package com.welmerel.arsisbotania.botania;

import com.welmerel.arsisbotania.Config;
import com.welmerel.arsisbotania.accessors.SourceJarTileExtensions;
import com.hollingsworth.arsnouveau.common.block.tile.SourceJarTile;

import net.minecraft.world.level.Level;

import vazkii.botania.api.mana.ManaPool;

/**
 * A source jar as a Botania mana pool. Mana short of a whole source waits in the jar's remainder.
 */
public class SourceJarManaPool implements ManaPool {
    private final SourceJarTile jar;

    public SourceJarManaPool(SourceJarTile jar) {
        this.jar = jar;
    }

    @Override
    public Level getManaReceiverLevel() {
        return jar.m_58904_();
    }

    @Override
    public int getCurrentMana() {
        return jar.getSource() * Config.botaniaToArs;
    }

    @Override
    public int getMaxMana() {
        return jar.getMaxSource() * Config.botaniaToArs;
    }

    @Override
    public boolean isFull() {
        return jar.getSource() >= jar.getMaxSource();
    }

    @Override
    public void receiveMana(int mana) {
        SourceJarTileExtensions extensions = (SourceJarTileExtensions)jar;
        long total = (long)extensions.arsisbotania$getRemainder() + mana;
        // Floored: a draw takes whole sources and leaves a remainder of 0 or more.
        int source = (int)Math.floorDiv(total, Config.botaniaToArs);
        extensions.arsisbotania$setRemainder(Math.floorMod(total, Config.botaniaToArs));
        if (source > 0) {
            jar.addSource(source);
        } else if (source < 0) {
            jar.removeSource(-source);
        }
    }
}
