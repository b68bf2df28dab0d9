// Minecraft stand-in.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public class Block {
    private final String id;
    private final BlockState defaultState = new BlockState(this);

    public Block(String id) { this.id = id; }

    public BlockState m_49966_() { return defaultState; }
    public String toString() { return id; }
}
