// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.CapabilityProvider;

public class LivingEntity extends CapabilityProvider<LivingEntity> {
    private final Level level;

    public LivingEntity(Level level) {
        super(LivingEntity.class);
        this.level = level;
    }

    public Level m_20193_() { return level; }
}
