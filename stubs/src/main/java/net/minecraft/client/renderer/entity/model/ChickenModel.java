// Stand-in for Minecraft 1.15.2 / Forge 31: not the real host; only what the mod calls.
package net.minecraft.client.renderer.entity.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * A small bird: head, body, two legs and two wings.
 */
public class ChickenModel<T extends Entity> extends EntityModel<T> {
	private final ModelRenderer head;
	private final ModelRenderer body;
	private final ModelRenderer rightLeg;
	private final ModelRenderer leftLeg;
	private final ModelRenderer rightWing;
	private final ModelRenderer leftWing;

	/**
	 * No bill or chin parts are built, unlike the game's chicken model, which adds both and turns
	 * them with the head.
	 */
	public ChickenModel() {
		head = new ModelRenderer(this);
		head.func_78793_a(0.0F, 15.0F, -4.0F);
		head.func_78784_a(0, 0).func_228303_a_(-2.0F, -6.0F, -2.0F, 4.0F, 6.0F, 3.0F, 0.0F, false);
		body = new ModelRenderer(this);
		body.func_78793_a(0.0F, 16.0F, 0.0F);
		body.func_78784_a(0, 9).func_228303_a_(-3.0F, -4.0F, -3.0F, 6.0F, 8.0F, 6.0F, 0.0F, false);
		body.field_78795_f = (float) (Math.PI / 2);
		rightLeg = new ModelRenderer(this);
		rightLeg.func_78793_a(-2.0F, 19.0F, 1.0F);
		rightLeg.func_78784_a(26, 0).func_228303_a_(-1.0F, 0.0F, -3.0F, 3.0F, 5.0F, 3.0F, 0.0F, false);
		leftLeg = new ModelRenderer(this);
		leftLeg.func_78793_a(1.0F, 19.0F, 1.0F);
		leftLeg.func_78784_a(26, 0).func_228303_a_(-1.0F, 0.0F, -3.0F, 3.0F, 5.0F, 3.0F, 0.0F, false);
		rightWing = new ModelRenderer(this);
		rightWing.func_78793_a(-4.0F, 13.0F, 0.0F);
		rightWing.func_78784_a(24, 13).func_228303_a_(0.0F, 0.0F, -3.0F, 1.0F, 4.0F, 6.0F, 0.0F, false);
		leftWing = new ModelRenderer(this);
		leftWing.func_78793_a(4.0F, 13.0F, 0.0F);
		leftWing.func_78784_a(24, 13).func_228303_a_(-1.0F, 0.0F, -3.0F, 1.0F, 4.0F, 6.0F, 0.0F, false);
	}

	/**
	 * The head follows the look; the legs swing with the walk.
	 */
	@Override
	public void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		head.field_78795_f = headPitch * ((float) Math.PI / 180F);
		head.field_78796_g = netHeadYaw * ((float) Math.PI / 180F);
		rightLeg.field_78795_f = (float) Math.cos(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
		// The wings are not posed; the game sets their Z angle from ageInTicks so that they flap.
		leftLeg.field_78795_f = (float) Math.cos(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
	}

	@Override
	public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
			float alpha) {
		for (ModelRenderer part : new ModelRenderer[]{head, body, rightLeg, leftLeg, rightWing, leftWing})
			part.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
	}
}
