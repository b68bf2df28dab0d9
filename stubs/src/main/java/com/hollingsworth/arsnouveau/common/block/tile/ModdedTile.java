// Ars Nouveau stand-in.
package com.hollingsworth.arsnouveau.common.block.tile;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class ModdedTile extends BlockEntity {
    public ModdedTile(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state); }
}
