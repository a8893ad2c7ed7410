// Stand-in for Minecraft's InteractionResultHolder: the result of using an item, and the stack.
package net.minecraft.world;

public record InteractionResultHolder<T>(boolean consumed, T object) {
    public static <T> InteractionResultHolder<T> m_19096_(T object) {
        return new InteractionResultHolder<>(true, object);
    }

    public static <T> InteractionResultHolder<T> pass(T object) {
        return new InteractionResultHolder<>(false, object);
    }
}
