// Minecraft stand-in.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.level.block.entity.BlockEntity;

public class Level {
    public final boolean f_46443_;
    public final List<ParticleOptions> particles = new ArrayList<>();
    private final HashMap<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    private long gameTime;

    public Level(boolean clientSide) { f_46443_ = clientSide; }

    public long m_46467_() { return gameTime; }
    public void tickTime() { gameTime++; }
    public boolean m_46749_(BlockPos pos) { return blockEntities.containsKey(pos); }
    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }

    public void m_151523_(BlockEntity blockEntity) {
        blockEntity.m_142339_(this);
        blockEntities.put(blockEntity.m_58899_(), blockEntity);
        blockEntity.onLoad();
    }

    public void m_46747_(BlockPos pos) {
        // Throws NullPointerException when nothing is at pos; the game does nothing then.
        blockEntities.remove(pos).m_7651_();
    }

    public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
        particles.add(particle);
    }
}
