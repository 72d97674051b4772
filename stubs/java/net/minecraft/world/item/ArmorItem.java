// Stand-in for Minecraft's ArmorItem: a piece for one armour slot whose material gives armour, toughness and
// knockback resistance in that slot.
package net.minecraft.world.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.UUID;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

/**
 * Gives the piece, for its own slot only, the armour, toughness and knockback-resistance modifiers
 * its material sets, as Minecraft does. Unlike Minecraft's ArmorItem, this stub registers no
 * dispenser behaviour and keeps Item's default use, so right-clicking the piece does not equip it.
 */
public class ArmorItem extends Item {
    protected final ArmorMaterial f_40379_;
    protected final Type f_265916_;
    protected final float knockbackResistance;
    private final Multimap<Attribute, AttributeModifier> defaultModifiers;

    public ArmorItem(ArmorMaterial material, Type type, Properties properties) {
        super(properties.defaultDurability(material.m_266425_(type)));
        this.f_40379_ = material;
        this.f_265916_ = type;
        int defense = material.m_7366_(type);
        float toughness = material.m_6651_();
        this.knockbackResistance = material.m_6649_();
        UUID uuid = type.modifierUuid;
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        builder.put(Attributes.f_22284_, new AttributeModifier(uuid, "Armor modifier", defense, AttributeModifier.Operation.ADDITION));
        builder.put(Attributes.ARMOR_TOUGHNESS, new AttributeModifier(uuid, "Armor toughness", toughness, AttributeModifier.Operation.ADDITION));
        if (knockbackResistance > 0) {
            builder.put(Attributes.f_22278_, new AttributeModifier(uuid, "Armor knockback resistance", knockbackResistance, AttributeModifier.Operation.ADDITION));
        }
        this.defaultModifiers = builder.build();
    }

    public ArmorMaterial m_40401_() {
        return f_40379_;
    }

    public EquipmentSlot getEquipmentSlot() {
        return f_265916_.m_266308_();
    }

    @Override
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
        return slot == f_265916_.m_266308_() ? defaultModifiers : super.m_7167_(slot);
    }

    public enum Type {
        HELMET(EquipmentSlot.HEAD, "2AD3F246-FEE1-4E67-B886-69FD380BB150"),
        CHESTPLATE(EquipmentSlot.CHEST, "9F3D476D-C118-4544-8365-64846904B48E"),
        LEGGINGS(EquipmentSlot.LEGS, "D8499B04-0E66-4726-AB29-64469D734E0D"),
        BOOTS(EquipmentSlot.FEET, "845DB27C-C624-495F-8C9F-6020A9A58B6B");

        private final EquipmentSlot slot;
        final UUID modifierUuid;

        Type(EquipmentSlot slot, String modifierUuid) {
            this.slot = slot;
            this.modifierUuid = UUID.fromString(modifierUuid);
        }

        public EquipmentSlot m_266308_() {
            return slot;
        }
    }
}
