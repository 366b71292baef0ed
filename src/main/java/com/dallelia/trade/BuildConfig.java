package com.dallelia.trade;

public final class BuildConfig {
	public static final boolean DEBUG = true;
}
