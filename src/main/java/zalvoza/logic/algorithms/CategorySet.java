/*
 * Maps category full names to algorithm ids and answers the reverse question: which categories
 * list a given algorithm.
 */
package zalvoza.logic.algorithms;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class CategorySet {

	private Map<String, List<String>> algorithmIdsByCategory;

	public CategorySet(Map<String, List<String>> algorithmIdsByCategory) {
		this.algorithmIdsByCategory = algorithmIdsByCategory;
	}

	public List<String> getAlgorithmCategoriesFullNames(AlgorithmInfo algorithm) {
		// Every entry is scanned. The result is empty when no category lists the id, and its order
		// follows the map's iteration order.
		return algorithmIdsByCategory.entrySet().stream().filter(e -> e.getValue().contains(algorithm.getId()))
				.map(Map.Entry::getKey).collect(Collectors.toList());
	}

}
