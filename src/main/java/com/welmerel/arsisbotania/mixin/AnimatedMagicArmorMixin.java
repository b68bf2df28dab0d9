/*
 * Swaps the string literal "purple" inside the armor's getColor(ItemStack) for the name of the
 * configured armor colour. Any path in that method that used purple now yields that name instead.
 */
package com.welmerel.arsisbotania.mixin;

import com.welmerel.arsisbotania.Config;
import com.hollingsworth.arsnouveau.common.armor.AnimatedMagicArmor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;

@Mixin(value = AnimatedMagicArmor.class, remap = false)
public class AnimatedMagicArmorMixin {
    @ModifyConstant(
            method = "getColor(Lnet/minecraft/world/item/ItemStack;)Ljava/lang/String;",
            constant = @Constant(stringValue = "purple"))
    public String getColor(String constant) {
        return Config.armorColor.m_41065_();
    }
}
