package app.agenda2;

import db.h_2;

import g2.u0_2;
import g2.v_2;

import i2.a_2;

/**
 * Kinds 0 and 2 return the source value's d(); any other kind returns c() when the value is a v_2,
 * otherwise a_2.b.
 */
public final class ResultValueSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0
{
	public final int kind;

	public final Object source;

	public ResultValueSupplier(h_2 channelsFlowDelegate, int kind)
	{
		super(0);
		this.kind = kind;
		this.source = channelsFlowDelegate;
	}

	@Override
	public final Object d() {
		switch(this.kind)
		{
			case 0:
				return ((u0_2)((h_2) this.source).getValue()).d();
			case 1:
				u0_2 flow = (u0_2) ((h_2) this.source).getValue();
				v_2 singleFlow = flow instanceof v_2 ? (v_2)flow : null;

				return singleFlow != null ? singleFlow.c() : a_2.b;
			case 2:
				return ((u0_2)((h_2) this.source).getValue()).d();
			default:
				flow = (u0_2) ((h_2) this.source).getValue();
				singleFlow = flow instanceof v_2 ? (v_2)flow : null;

				return singleFlow != null ? singleFlow.c() : a_2.b;
		}
	}
}
