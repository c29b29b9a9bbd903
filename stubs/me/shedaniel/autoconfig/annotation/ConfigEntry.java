// Stand-in for AutoConfig's config screen annotations; no screen is drawn here.
package me.shedaniel.autoconfig.annotation;

/**
 * Without runtime retention, unlike AutoConfig's, reflection never sees these.
 */
public interface ConfigEntry {
	@interface ColorPicker {
	}

	@interface BoundedDiscrete {
		long min() default 0;

		long max();
	}

	@interface Category {
		String value();
	}

	interface Gui {
		@interface TransitiveObject {
		}
	}
}
