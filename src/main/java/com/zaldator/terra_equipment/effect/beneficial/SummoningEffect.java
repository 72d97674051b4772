/*
 * Defines a beneficial effect whose constructor registers exactly one modifier, chosen by whether
 * terra_entity is loaded: a flat +1 on that mod's minion capacity attribute, or otherwise a
 * MULTIPLY_TOTAL of 0.05 on summon damage, turning 10 into 10.5.
 */
package com.zaldator.terra_equipment.effect.beneficial;

import com.zaldator.wizard_terra_cuiros.Register.WTCAttributes;

import java.util.Objects;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.registries.ForgeRegistries;

public class SummoningEffect extends MobEffect {
    /**
     * Used only in the minion capacity branch; the summon damage branch passes its own UUID
     * string.
     */
    private static final String MODIFIER_UUID = "2435808B-5CA2-8C41-2A48-2F84D54C2BB9";
    public SummoningEffect() {
        super(MobEffectCategory.BENEFICIAL, 10285655);
        // Resolved by registry name; a loaded terra_entity without that attribute makes
        // requireNonNull throw NullPointerException while the effect is constructed.
        if (ModList.get().isLoaded("terra_entity")){
            //额外一个召唤物栏
            this.m_19472_(Objects.requireNonNull(ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("terra_entity","player.minion_capacity"))), MODIFIER_UUID, 1, AttributeModifier.Operation.ADDITION);
        }else {
            //召唤伤害+5%
            this.m_19472_(WTCAttributes.Summon_Damage.get(), "26CE7465-AE7E-822B-7FC9-0F915FE038BE", 0.05, AttributeModifier.Operation.MULTIPLY_TOTAL);
        }
    }
}
