/*
 * When Ars mana is disabled by config and the capability belongs to a player, its reads and writes
 * are served by the Botania mana items in the player's inventory and accessories. The hooks on
 * current mana, max mana, add and remove all convert amounts using Config.botaniaToArs, the number
 * of Botania units per Ars unit. Non-players, or the option being off, fall through to Ars's
 * stored values. Reads sum the items on every call, so results always reflect the current items.
 */
package com.welmerel.arsisbotania.mixin;

import com.welmerel.arsisbotania.Config;
import com.welmerel.arsisbotania.utils.BotaniaUtils;
import com.welmerel.arsisbotania.utils.SetEntityAccessor;
import com.google.common.collect.Iterables;
import com.hollingsworth.arsnouveau.common.capability.ManaCap;

import java.util.List;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.gen.Accessor;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import vazkii.botania.api.mana.ManaItem;
import vazkii.botania.api.mana.ManaItemHandler;
import vazkii.botania.xplat.XplatAbstractions;

@Mixin(value = ManaCap.class, remap = false)
public abstract class ManaCapMixin implements SetEntityAccessor {
    @Shadow
    @Final
    private LivingEntity livingEntity;

    @Override
    @Mutable
    @Accessor("livingEntity")
    public abstract void setEntity(LivingEntity entity);


    @Inject(method = "getCurrentMana()D",
            at = @At("HEAD"),
            cancellable = true)
    public void getCurrentMana(CallbackInfoReturnable<Double> cir) {
        if (Config.disableArsMana && livingEntity instanceof Player player) {
            int totalMana = 0;

            List<ItemStack> items = ManaItemHandler.instance().getManaItems(player);
            List<ItemStack> acc = ManaItemHandler.instance().getManaAccesories(player);

            for (ItemStack stack : Iterables.concat(items, acc)) {
                ManaItem manaItem = XplatAbstractions.INSTANCE.findManaItem(stack);
                // Items marked no-export are left out of both the current and the maximum totals.
                if (!manaItem.isNoExport())
                    totalMana += manaItem.getMana();
            }

            // The division is done in double, so 375 Botania mana with a ratio of 10 reads as 37.5
            // Ars mana.
            cir.setReturnValue((double)totalMana / Config.botaniaToArs);
        }
    }

    @Inject(method = "getMaxMana()I",
            at = @At("HEAD"),
            cancellable = true)
    public void getMaxMana(CallbackInfoReturnable<Integer> cir) {
        if (Config.disableArsMana && livingEntity instanceof Player player) {
            int totalMaxMana = 0;

            List<ItemStack> items = ManaItemHandler.instance().getManaItems(player);
            List<ItemStack> acc = ManaItemHandler.instance().getManaAccesories(player);

            for (ItemStack stack : Iterables.concat(items, acc)) {
                ManaItem manaItem = XplatAbstractions.INSTANCE.findManaItem(stack);
                if (!manaItem.isNoExport())
                    totalMaxMana += manaItem.getMaxMana();
            }

            // Here the division is on ints and truncates, so a maximum of 375 with a ratio of 10
            // gives 37.
            cir.setReturnValue(totalMaxMana / Config.botaniaToArs);
        }
    }

    @Inject(method = "addMana(D)D",
            at = @At("HEAD"),
            cancellable = true)
    public void addMana(double manaToAdd, CallbackInfoReturnable<Double> cir) {
        if (Config.disableArsMana && livingEntity instanceof Player player) {
            // The amount is converted to Botania units and floored, so 2.55 at a ratio of 10
            // becomes 25. The returned value is the total read back from the items after the call.
            BotaniaUtils.addManaToPlayer(player, (int)Math.floor(manaToAdd * Config.botaniaToArs));
            cir.setReturnValue(((ManaCap)(Object)this).getCurrentMana());
        }
    }

    @Inject(method = "removeMana(D)D",
            at = @At("HEAD"),
            cancellable = true)
    public void removeMana(double manaToRemove, CallbackInfoReturnable<Double> cir) {
        if (Config.disableArsMana && livingEntity instanceof Player player) {
            // Removal mirrors addMana, and its result is likewise the total read back from the
            // items afterward.
            BotaniaUtils.removeManaFromPlayer(player, (int)Math.floor(manaToRemove * Config.botaniaToArs));
            cir.setReturnValue(((ManaCap)(Object)this).getCurrentMana());
        }
    }

}
