/*
 * Represents a polynomial over a GaloisField as coefficients from the highest degree down. It is
 * normalized so the leading coefficient is nonzero, except for the zero polynomial, which is
 * stored as {0}. Addition works coefficient by coefficient with XOR, which is addition in these
 * binary fields. toString prints each nonzero coefficient as a power of a, using the field's log
 * table.
 */
package galois;

public final class GaloisPoly {

    public final GaloisField field;
    public final int[] coefficients;

    public GaloisPoly(GaloisField field, int[] coefficients) {
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        int coefficientsLength = coefficients.length;
        // Leading zeros are stripped, so {0, 0, 3, 5} becomes {3, 5} of degree 1, and an all-zero
        // array becomes {0}. An array without a leading zero is kept as the same reference.
        if (coefficientsLength > 1 && coefficients[0] == 0) {
            int firstNonZero = 1;
            while (firstNonZero < coefficientsLength && coefficients[firstNonZero] == 0) {
                firstNonZero++;
            }
            if (firstNonZero == coefficientsLength) {
                this.coefficients = new int[]{0};
                return;
            }
            this.coefficients = new int[(coefficientsLength - firstNonZero)];
            System.arraycopy(coefficients, firstNonZero, this.coefficients, 0, this.coefficients.length);
            return;
        }
        this.coefficients = coefficients;
    }

    public final GaloisPoly add(GaloisPoly other) {
        if (!this.field.equals(other.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        } else if (this.coefficients[0] == 0) {
            return other;
        } else {
            if (other.coefficients[0] == 0) {
                return this;
            }
            int[] smallerCoefficients = this.coefficients;
            int[] largerCoefficients = other.coefficients;
            if (smallerCoefficients.length > largerCoefficients.length) {
                int[] temp = smallerCoefficients;
                smallerCoefficients = largerCoefficients;
                largerCoefficients = temp;
            }
            int[] sumDiff = new int[largerCoefficients.length];
            // The arrays are aligned at their constant terms. {1, 2, 3} plus {4, 5} has lengthDiff
            // 1 and yields {1, 2^4, 3^5} = {1, 6, 6}. The constructor then strips leading terms
            // that cancel, so {3, 5} plus {3, 7} gives {2}.
            int lengthDiff = largerCoefficients.length - smallerCoefficients.length;
            System.arraycopy(largerCoefficients, 0, sumDiff, 0, lengthDiff);
            for (int i = lengthDiff; i < largerCoefficients.length; i++) {
                sumDiff[i] = smallerCoefficients[i - lengthDiff] ^ largerCoefficients[i];
            }
            return new GaloisPoly(this.field, sumDiff);
        }
    }

    public final int getDegree() {
        return coefficients.length - 1;
    }

    @Override
    public final String toString() {
        StringBuilder result = new StringBuilder(getDegree() * 8);
        for (int degree = getDegree(); degree >= 0; degree--) {
            int coefficient = this.coefficients[(this.coefficients.length - 1) - degree];
            if (coefficient != 0) {
                if (coefficient < 0) {
                    result.append(" - ");
                    coefficient = -coefficient;
                } else if (result.length() > 0) {
                    result.append(" + ");
                }
                // A coefficient of 1 is left out except on the constant term. In QR_CODE_FIELD,
                // {1, 0, 29} prints as x^2 + a^8.
                if (degree == 0 || coefficient != 1) {
                    // zero has no logarithm in the field
                    if (coefficient == 0) {
                        throw new IllegalArgumentException();
                    }
                    int alphaPower = this.field.logTable[coefficient];
                    if (alphaPower == 0) {
                        result.append('1');
                    } else if (alphaPower == 1) {
                        result.append('a');
                    } else {
                        result.append("a^");
                        result.append(alphaPower);
                    }
                }
                if (degree != 0) {
                    if (degree == 1) {
                        result.append('x');
                    } else {
                        result.append("x^");
                        result.append(degree);
                    }
                }
            }
        }
        return result.toString();
    }
}
