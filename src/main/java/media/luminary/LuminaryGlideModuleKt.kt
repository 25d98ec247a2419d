/*
 * Extends image URL strings with query parameters. A device pixel ratio is added unless one is
 * already there, and width and height are chosen from the scale. Each function joins with "&" if
 * the string already contains "?", and with "?" otherwise.
 */
@file:JvmName("LuminaryGlideModuleKt")

package media.luminary

import media.luminary.utils.ImageUtils

private const val TAG_DPR = "?dpr="

private const val TAG_WITH_DPR = "&dpr="

fun String.addDensityParameters(density: Float): String {
  // If a dpr parameter already exists, the string is returned unchanged. For example, "a.jpg" with
  // density 2.0 becomes "a.jpg?dpr=2.0".
  if (!contains(TAG_DPR) && !contains(TAG_WITH_DPR)) {
    if (contains("?")) {
      return "$this&dpr=$density"
    } else {
      return "$this?dpr=$density"
    }
  }
  return this
}

fun String.addSizeParams(
    scale: ImageUtils.Scale,
    width: Int,
    height: Int,
): String {
  // NONE uses the requested pixel size, LARGE leaves the URL untouched, and any other scale uses
  // scale.size for both width and height.
  when (scale) {
    ImageUtils.Scale.NONE -> {
      return if (this.contains("?")) {
        "$this&w=$width&h=$height"
      } else {
        "$this?w=$width&h=$height"
      }
    }
    ImageUtils.Scale.LARGE -> return this
    else -> {
      return if (this.contains("?")) {
        "$this&w=${scale.size}&h=${scale.size}"
      } else {
        "$this?w=${scale.size}&h=${scale.size}"
      }
    }
  }
}
