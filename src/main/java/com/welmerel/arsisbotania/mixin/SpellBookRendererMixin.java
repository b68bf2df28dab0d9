/*
 * Recolours the spell book by replacing the string constant "purple" inside getTextureLocation
 * with the name from Config.spellbookColor.m_41065_(), which is read on each call.
 */
package com.welmerel.arsisbotania.mixin;

import com.welmerel.arsisbotania.Config;
import com.hollingsworth.arsnouveau.client.renderer.item.SpellBookRenderer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;

@Mixin(value = SpellBookRenderer.class, remap = false)
public class SpellBookRendererMixin {
    @ModifyConstant(
            method = "getTextureLocation(Lcom/hollingsworth/arsnouveau/common/items/SpellBook;)Lnet/minecraft/resources/ResourceLocation;",
            constant = @Constant(stringValue = "purple")
    )
    public String getTextureLocation(String constant) {
        return Config.spellbookColor.m_41065_();
    }
}
