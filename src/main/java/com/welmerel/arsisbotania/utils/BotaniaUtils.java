/*
 * Moves mana between a player and the mana items Botania's handler finds on them, and checks
 * whether a target position is near enough to bind to. Both mana methods search inventory items
 * before accessories and act only on the first stack that qualifies.
 */
package com.welmerel.arsisbotania.utils;

import com.google.common.collect.Iterables;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;

import org.jetbrains.annotations.Nullable;

import vazkii.botania.api.mana.ManaItem;
import vazkii.botania.api.mana.ManaItemHandler;
import vazkii.botania.common.helper.MathHelper;
import vazkii.botania.xplat.XplatAbstractions;

public class BotaniaUtils {
    public static void addManaToPlayer(Player player, int mana) {
        ManaItemHandler handler = ManaItemHandler.instance();
        List<ItemStack> items = handler.getManaItems(player);
        List<ItemStack> accessories = handler.getManaAccesories(player);
        for (ItemStack stackInSlot : Iterables.concat(items, accessories)) {
            ManaItem manaItemSlot = XplatAbstractions.INSTANCE.findManaItem(stackInSlot);
            // All the mana goes to the first item that accepts it, and then the loop stops; if no
            // item accepts, the amount is added nowhere.
            if (manaItemSlot.canReceiveManaFromItem(ItemStack.f_41583_)) {
                manaItemSlot.addMana(mana);
                break;
            }
        }
    }

    public static void removeManaFromPlayer(Player player, int mana) {
        ManaItemHandler handler = ManaItemHandler.instance();
        List<ItemStack> items = handler.getManaItems(player);
        List<ItemStack> accessories = handler.getManaAccesories(player);
        for (ItemStack stackInSlot : Iterables.concat(items, accessories)) {
            ManaItem manaItemSlot = XplatAbstractions.INSTANCE.findManaItem(stackInSlot);
            // Only an item already holding the whole amount is drained, so mana is never split
            // across items; if no item holds enough, nothing is removed.
            if (manaItemSlot.canExportManaToItem(ItemStack.f_41583_) && manaItemSlot.getMana() >= mana) {
                manaItemSlot.addMana(-mana);
                break;
            }
        }
    }

    public static long BINDING_RADIUS = 15;

    public static BlockEntity getAttemptedBind(Level level, BlockPos from, @Nullable BlockPos to) {
        // A null level or target gives null; otherwise the squared distance must not exceed
        // BINDING_RADIUS squared (225), so 15 blocks along one axis passes and 16 fails.
        if (level != null && to != null && level.m_46749_(to) && MathHelper.distSqr(from, to) <= (BINDING_RADIUS * BINDING_RADIUS)) {
            return level.m_7702_(to);
        }
        return null;
    }

}
