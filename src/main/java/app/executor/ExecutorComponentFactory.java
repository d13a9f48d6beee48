/*
 * Supplies an ExecutorDispatcher around one of four qualified Executor instances held by a k4_2
 * container. Each constant fixes a variant that picks the qualifier: 0 blocking, 1 lightweight, 2
 * background, anything else lite. create hands every variant to createExecutor, which does a fresh
 * lookup and wraps the result in a new dispatcher on each call.
 */
package app.executor;

import androidx.appcompat.widget.k4_2;

import b9.b_2;

import components.ComponentProvider;
import components.QualifiedType;

import java.util.concurrent.Executor;

import qualifiers.BackgroundQualifier;
import qualifiers.BlockingQualifier;
import qualifiers.LightweightQualifier;
import qualifiers.LiteQualifier;

import runtime.ExecutorDispatcher;

public final class ExecutorComponentFactory implements ComponentProvider {
	public static final ExecutorComponentFactory BLOCKING = new ExecutorComponentFactory(0);
	public static final ExecutorComponentFactory LIGHTWEIGHT = new ExecutorComponentFactory(1);
	public static final ExecutorComponentFactory BACKGROUND = new ExecutorComponentFactory(2);
	public static final ExecutorComponentFactory LITE = new ExecutorComponentFactory(3);
	/**
	 * Read on every call; any value above 2 falls to the lite branch.
	 */
	public final int variant;

	public ExecutorComponentFactory(int variant) {
		this.variant = variant;
	}

	/**
	 * Looks up the Executor registered under the variant's qualifier through c.d and casts it; a
	 * result of another type fails with ClassCastException.
	 */
	public final ExecutorDispatcher createExecutor(k4_2 c) {
		switch (variant) {
			case 0:
				Object d = c.d(new QualifiedType(BlockingQualifier.class, Executor.class));
				b_2.k(d, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
				Executor executor = (Executor) d;
				return new ExecutorDispatcher(executor);
			case 1:
				Object d2 = c.d(new QualifiedType(LightweightQualifier.class, Executor.class));
				b_2.k(d2, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
				Executor executor2 = (Executor) d2;
				return new ExecutorDispatcher(executor2);
			case 2:
				Object d3 = c.d(new QualifiedType(BackgroundQualifier.class, Executor.class));
				b_2.k(d3, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
				Executor executor3 = (Executor) d3;
				return new ExecutorDispatcher(executor3);
			default:
				Object d4 = c.d(new QualifiedType(LiteQualifier.class, Executor.class));
				b_2.k(d4, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
				Executor executor4 = (Executor) d4;
				return new ExecutorDispatcher(executor4);
		}
	}

	/**
	 * All four cases make the same call, so variant matters only inside createExecutor.
	 */
	@Override
	public final Object create(k4_2 container) {
		switch (variant) {
			case 0:
				return this.createExecutor(container);
			case 1:
				return this.createExecutor(container);
			case 2:
				return this.createExecutor(container);
			default:
				return this.createExecutor(container);
		}
	}
}
