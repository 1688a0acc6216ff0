package com.comix.overwatch;

@SuppressWarnings("all")
public final class R {

	private R() {
	}

	public static final class attr {
		private attr() {
		}

		public static final int hive_animDuration = 0x7f040166;
		public static final int hive_color = 0x7f040167;
		public static final int hive_cornerRadius = 0x7f040168;
		public static final int hive_maxAlpha = 0x7f040169;
		public static final int hive_rainbow = 0x7f04016a;
		public static final int hive_shrink = 0x7f04016b;
	}

	public static final class string {
		private string() {
		}

		public static final int app_name = 0x7f11002c;
	}

	public static final class styleable {
		private styleable() {
		}

		public static final int[] HiveProgressView = {
				0x7f040166, 0x7f040167, 0x7f040168,
				0x7f040169, 0x7f04016a, 0x7f04016b
		};

		public static final int HiveProgressView_hive_animDuration = 0;
		public static final int HiveProgressView_hive_color = 1;
		public static final int HiveProgressView_hive_cornerRadius = 2;
		public static final int HiveProgressView_hive_maxAlpha = 3;
		public static final int HiveProgressView_hive_rainbow = 4;
		public static final int HiveProgressView_hive_shrink = 5;
	}
}
