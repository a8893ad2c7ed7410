// Stand-in for Minecraft's Blocks: the two vanilla ores the mod's ores copy, diamond ore and deepslate diamond ore.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
    public static final Block f_50089_ = new Block(BlockBehaviour.Properties.of().mapColor("stone").m_60999_().strength(3.0F, 3.0F));
    public static final Block f_152474_ = new Block(BlockBehaviour.Properties.m_60926_(f_50089_).mapColor("deepslate").strength(4.5F, 3.0F).sound("deepslate"));
}
