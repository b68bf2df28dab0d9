/*
 * Replaces Ars's client-side colour lookup for armor. The hook always supplies a result, so the
 * original method body never runs.
 */
package com.welmerel.arsisbotania.mixin;

import com.welmerel.arsisbotania.Config;
import com.hollingsworth.arsnouveau.api.perk.ArmorPerkHolder;
import com.hollingsworth.arsnouveau.api.perk.IPerkHolder;
import com.hollingsworth.arsnouveau.api.util.PerkUtil;
import com.hollingsworth.arsnouveau.client.registry.ClientHandler;

import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = ClientHandler.class, remap = false)
public class ClientHandlerMixin {
    @Inject(method = "colorFromArmor(Lnet/minecraft/world/item/ItemStack;)I",
            at = @At("HEAD"),
            cancellable = true)
    private static void colorFromArmor(ItemStack stack, CallbackInfoReturnable<Integer> cir) {
        IPerkHolder<ItemStack> holder = PerkUtil.getPerkHolder(stack);
        // The holder's colour name is parsed to a dye colour, falling back to the configured
        // colour when the name matches none. ArmorPerkHolderMixin already turns an unset name into
        // the configured one, so both branches end on that colour when nothing is set.
        if (holder instanceof ArmorPerkHolder armorPerkHolder) {
            cir.setReturnValue(DyeColor.m_41057_(armorPerkHolder.getColor(), Config.armorColor).m_41071_());
        } else {
            cir.setReturnValue(Config.armorColor.m_41071_());
        }
    }
}
