// Minecraft stand-in.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.block.Block;

public class BlockItem extends Item {
    public static final Map<Block, Item> f_41373_ = new HashMap<>();

    public BlockItem(Block block) {
        super(block.toString());
        // The game fills this map when items are registered, not in the constructor.
        f_41373_.put(block, this);
    }
}
