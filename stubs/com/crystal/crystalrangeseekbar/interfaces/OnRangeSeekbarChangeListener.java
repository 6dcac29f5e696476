// Stand-in for com.crystal:crystalrangeseekbar's OnRangeSeekbarChangeListener: a small working
// replacement, because no registry here serves that library.
package com.crystal.crystalrangeseekbar.interfaces;

/**
 * Told the chosen range of a CrystalRangeSeekbar, as whole numbers (Long).
 */
public interface OnRangeSeekbarChangeListener {
    void valueChanged(Number minValue, Number maxValue);
}
