/*
 * A version number made of three non-negative ints, parsed from dotted text and ordered
 * numerically field by field.
 */
package zalvoza.logic.algorithms;

import java.util.Objects;

public class AlgorithmVersionId implements Comparable<AlgorithmVersionId> {

	private int major;
	private int minor;
	private int patch;

	private AlgorithmVersionId(int major, int minor, int patch) {
		this.major = major;
		this.minor = minor;
		this.patch = patch;
	}

	/**
	 * Reads "major.minor.patch"; null for any other text.
	 */
	public static AlgorithmVersionId create(String text) {
		if (text == null || !text.matches("\\d{1,9}\\.\\d{1,9}\\.\\d{1,9}")) {
			return null;
		}
		String[] parts = text.split("\\.");
		return new AlgorithmVersionId(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
	}

	@Override
	public int compareTo(AlgorithmVersionId other) {
		// Compares major, then minor, then patch. Against 1.9.0, version 1.10.0 ties on major and
		// wins on minor, 10 over 9.
		int result = Integer.compare(major, other.major);
		if (result == 0) {
			result = Integer.compare(minor, other.minor);
		}
		return result != 0 ? result : Integer.compare(patch, other.patch);
	}

	@Override
	public boolean equals(Object other) {
		// Two ids are equal exactly when all three fields match, which agrees with hashCode.
		return other instanceof AlgorithmVersionId && compareTo((AlgorithmVersionId) other) == 0;
	}

	@Override
	public int hashCode() {
		return Objects.hash(major, minor, patch);
	}

	@Override
	public String toString() {
		// Leading zeros are lost: create("01.02.03") prints as "1.2.3".
		return major + "." + minor + "." + patch;
	}

}
