/*
 * Models an immutable polynomial whose coefficient products and inverses come from SeedSource;
 * addition is XOR, so add also serves as subtraction, and neighbors does long division by
 * cancelling leading terms with link and add.
 */
package com;

// Polynomial over a SeedSource field, coefficients from the highest degree down.
final class Node2 {
    private final SeedSource field;
    private final int[] coefficients;

    Node2(SeedSource field, int[] coefficients) {
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        int first = 0;
        // Leading zeros are stripped but one coefficient is always kept: {0, 0, 3, 1} becomes {3,
        // 1} and {0, 0} becomes {0}, the form isZero and degree rely on. An array with no leading
        // zero is kept without copying.
        while (first < coefficients.length - 1 && coefficients[first] == 0) {
            first++;
        }
        this.coefficients = first == 0 ? coefficients : java.util.Arrays.copyOfRange(coefficients, first, coefficients.length);
    }

    int[] toArray() {
        return coefficients;
    }

    private int degree() {
        return coefficients.length - 1;
    }

    private boolean isZero() {
        return coefficients[0] == 0;
    }

    private Node2 add(Node2 other) {
        // Low-degree terms sit at the end of each array, so the shorter one is aligned to the
        // right: {1, 2, 3} plus {5, 6} gives {1, 2^5, 3^6}.
        int[] larger = coefficients.length >= other.coefficients.length ? coefficients : other.coefficients;
        int[] smaller = larger == coefficients ? other.coefficients : coefficients;
        int[] sum = larger.clone();
        int diff = larger.length - smaller.length;
        for (int i = 0; i < smaller.length; i++) {
            sum[diff + i] ^= smaller[i];
        }
        return new Node2(field, sum);
    }

    // this times other
    Node2 append(Node2 other) {
        int[] product = new int[coefficients.length + other.coefficients.length - 1];
        for (int i = 0; i < coefficients.length; i++) {
            for (int j = 0; j < other.coefficients.length; j++) {
                product[i + j] ^= field.multiply(coefficients[i], other.coefficients[j]);
            }
        }
        return new Node2(field, product);
    }

    // this times coefficient * x^degree
    Node2 link(int degree, int coefficient) {
        if (coefficient == 0) {
            return new Node2(field, new int[] {0});
        }
        // The extra slots stay zero at the low end, which shifts every term up by degree.
        int[] product = new int[coefficients.length + degree];
        for (int i = 0; i < coefficients.length; i++) {
            product[i] = field.multiply(coefficients[i], coefficient);
        }
        return new Node2(field, product);
    }

    // {quotient, remainder} of this divided by other
    Node2[] neighbors(Node2 other) {
        if (other.isZero()) {
            throw new IllegalArgumentException();
        }
        Node2 quotient = new Node2(field, new int[] {0});
        Node2 remainder = this;
        int inverseLead = field.inverse(other.coefficients[0]);
        // Each step cancels the remainder's leading coefficient with a scaled, shifted divisor and
        // adds the same term to the quotient. The loop ends once the remainder is zero or of lower
        // degree than the divisor.
        while (remainder.degree() >= other.degree() && !remainder.isZero()) {
            int degreeDifference = remainder.degree() - other.degree();
            int scale = field.multiply(remainder.coefficients[0], inverseLead);
            quotient = quotient.add(new Node2(field, new int[] {1}).link(degreeDifference, scale));
            remainder = remainder.add(other.link(degreeDifference, scale));
        }
        return new Node2[] {quotient, remainder};
    }
}
