// Stand-in for the hina analytics marker on tracked click handlers.
package com.hina.analytics.autotrack.annotation;

public @interface AutoTrackAnnotationInstrumented {
}
