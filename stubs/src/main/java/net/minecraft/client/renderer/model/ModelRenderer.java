// Stand-in for Minecraft 1.15.2 / Forge 31: not the real host; only what the mod calls.
package net.minecraft.client.renderer.model;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

/**
 * One part of a model: its boxes, pivot, rotation and child parts. Rendering draws nothing.
 */
public class ModelRenderer {
	/** rotateAngleX, radians */
	public float field_78795_f;
	/** rotateAngleY, radians */
	public float field_78796_g;
	/** rotateAngleZ, radians */
	public float field_78808_h;
	public float rotationPointX;
	public float rotationPointY;
	public float rotationPointZ;
	/** The boxes, in the order they were added. */
	public final List<ModelRenderer.ModelBox> boxes = new ArrayList<>();
	/** The child parts, rendered with this one. */
	public final List<ModelRenderer> children = new ArrayList<>();
	private final int textureWidth;
	private final int textureHeight;
	private int textureOffsetX;
	private int textureOffsetY;

	public ModelRenderer(Model model) {
		this.textureWidth = model.field_78090_t;
		this.textureHeight = model.field_78089_u;
	}

	/**
	 * setRotationPoint: the pivot.
	 */
	public void func_78793_a(float x, float y, float z) {
		rotationPointX = x;
		rotationPointY = y;
		rotationPointZ = z;
	}

	/**
	 * setTextureOffset: where the next boxes take their texture from.
	 */
	public ModelRenderer func_78784_a(int x, int y) {
		textureOffsetX = x;
		textureOffsetY = y;
		return this;
	}

	/**
	 * addBox.
	 */
	public ModelRenderer func_228303_a_(float x, float y, float z, float width, float height, float depth, float delta, boolean mirror) {
		boxes.add(new ModelRenderer.ModelBox(textureOffsetX, textureOffsetY, x, y, z, width, height, depth, delta, mirror, textureWidth, textureHeight));
		return this;
	}

	/**
	 * addChild.
	 */
	public void func_78792_a(ModelRenderer child) {
		children.add(child);
	}

	/**
	 * render: draws nothing; the children render with their parent.
	 */
	public void func_228308_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay) {
		for (ModelRenderer child : children)
			child.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
	}

	/**
	 * A box: its corner and size in model pixels, grown by delta, and where its texture sits.
	 */
	public static class ModelBox {
		public final int textureOffsetX;
		public final int textureOffsetY;
		public final float x;
		public final float y;
		public final float z;
		public final float width;
		public final float height;
		public final float depth;
		public final float delta;
		public final boolean mirror;
		public final int textureWidth;
		public final int textureHeight;

		public ModelBox(int textureOffsetX, int textureOffsetY, float x, float y, float z, float width, float height, float depth, float delta,
				boolean mirror, int textureWidth, int textureHeight) {
			this.textureOffsetX = textureOffsetX;
			this.textureOffsetY = textureOffsetY;
			this.x = x;
			this.y = y;
			this.z = z;
			this.width = width;
			this.height = height;
			this.depth = depth;
			this.delta = delta;
			this.mirror = mirror;
			this.textureWidth = textureWidth;
			this.textureHeight = textureHeight;
		}
	}
}
