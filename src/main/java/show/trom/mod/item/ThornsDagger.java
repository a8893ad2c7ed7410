/*
 * Sword item built from an anonymous Tier of fixed numbers, with the no-argument
 * Ingredient.m_151265_ as its m_6282_ result, the values 1 and -1.3F, and Rarity.RARE properties.
 * It spawns rose-petal particles above its holder while selected. Its tier matches ThornsScythe's
 * except for m_6631_ (5.5F here, 8.5F there). Its m_6609_ value of 1472 equals the m_41503_ value
 * given to ThornsBowBlade and ThornsSpear.
 */
package show.trom.mod.item;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

import show.trom.mod.init.TromParticleType;

public class ThornsDagger extends SwordItem {

    public ThornsDagger() {
        super(
                new Tier() {
                    @Override
                    public int m_6609_() {
                        return 1472;
                    }

                    @Override
                    public float m_6624_() {
                        return 15;
                    }

                    @Override
                    public float m_6631_() {
                        return 5.5F;
                    }

                    @Override
                    public int m_6604_() {
                        return 3;
                    }

                    @Override
                    public int m_6601_() {
                        return 22;
                    }

                    @Override
                    public Ingredient m_6282_() {
                        return Ingredient.m_151265_();
                    }
                },
                1,
                -1.3F,
                new Item.Properties().m_41497_(Rarity.RARE)
        );
    }

    @Override
    public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
        // Nothing is spawned unless selected is true. The offsets added to m_20185_ and m_20189_
        // come from Mth.m_216263_ with bounds -1.5 and 2.0, each drawing on a separately created
        // RandomSource.m_216327_().
        if (selected) {
            world.m_6493_(TromParticleType.ROSE_PETALS.get(), true, entity.m_20185_() + Mth.m_216263_(RandomSource.m_216327_(), -1.5, 2.0), entity.m_20186_() + 2.5, entity.m_20189_() + Mth.m_216263_(RandomSource.m_216327_(), -1.5, 2.0), 0.0, 0.0, 0.0);
        }
        // The inherited m_6883_ runs last, for selected and unselected stacks alike.
        super.m_6883_(itemstack, world, entity, slot, selected);
    }
}
