/*
 * Describes one algorithm, its versions and where it is stored. Instances sort by name, and a
 * version is found either by id equality or as the greatest id.
 */
package zalvoza.logic.algorithms;

import java.util.List;

public class AlgorithmInfo implements Comparable<AlgorithmInfo> {

	private String id;
	private String name;
	private String owner;
	private String algorithmRepositoryPath;
	private String directory;
	private List<AlgorithmVersionInfo> versions;

	public AlgorithmInfo(String id, String name, String owner, String algorithmRepositoryPath, String directory,
			List<AlgorithmVersionInfo> versions) {
		this.id = id;
		this.name = name;
		this.owner = owner;
		this.algorithmRepositoryPath = algorithmRepositoryPath;
		this.directory = directory;
		this.versions = versions;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getOwner() {
		return owner;
	}

	public String getAlgorithmRepositoryPath() {
		return algorithmRepositoryPath;
	}

	public String getDirectory() {
		return directory;
	}

	public List<AlgorithmVersionInfo> getVersions() {
		return versions;
	}

	/**
	 * The version with this id, or null (for a null id too).
	 */
	public AlgorithmVersionInfo getVersionInfo(AlgorithmVersionId versionId) {
		// Matching uses AlgorithmVersionId.equals, which compares numbers, so an id parsed from
		// "01.9.0" finds version 1.9.0.
		return versions.stream().filter(v -> v.getId().equals(versionId)).findFirst().orElse(null);
	}

	/**
	 * The version with the greatest id, or null when there is none.
	 */
	public AlgorithmVersionInfo getLastVersion() {
		// Takes the greatest id in numeric order, not the last element: for versions [1.10.0,
		// 1.9.0] the result is 1.10.0.
		return versions.stream().max((a, b) -> a.getId().compareTo(b.getId())).orElse(null);
	}

	@Override
	public int compareTo(AlgorithmInfo other) {
		return name.compareTo(other.name);
	}

}
