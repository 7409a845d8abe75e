// Stands in for the REST module: the interface its algorithm endpoints call.
package ibase.rest.api.algorithm.v1.adapter;

import ibase.rest.model.algorithm.v1.Algorithm;
import ibase.rest.model.algorithm.v1.AlgorithmConfiguration;
import ibase.rest.model.algorithm.v1.AlgorithmVersion;

import java.util.List;
import java.util.Locale;
import java.util.Optional;
import java.util.function.Predicate;

public interface AlgorithmServiceAdapter {

	void setLocale(Locale locale);

	boolean existsAlgorithm(String algorithmId);

	boolean existsAlgorithmVersion(String algorithmId, String versionId) throws AlgorithmNotFoundException;

	List<Algorithm> getAlgorithms(Predicate<Algorithm> predicate);

	Optional<Algorithm> getAlgorithm(String algorithmId);

	List<AlgorithmVersion> getAlgorithmVersions(String algorithmId) throws AlgorithmNotFoundException;

	Optional<AlgorithmVersion> getAlgorithmVersion(String algorithmId, String versionId) throws AlgorithmNotFoundException;

	AlgorithmConfiguration getAlgorithmConfiguration(String algorithmId, String versionId)
			throws AlgorithmNotFoundException, VersionNotFoundException;

	String getAlgorithmDirPath(Object algorithmId, int versionMajor, int versionMinor, int versionPath, String platformId);

}
