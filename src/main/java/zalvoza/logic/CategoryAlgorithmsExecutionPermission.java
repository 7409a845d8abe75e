/*
 * Grants the right to run every algorithm in some categories on one system. The static check
 * passes when a grant of this type names the system and shares a category with the given list.
 */
package zalvoza.logic;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class CategoryAlgorithmsExecutionPermission {

	private String systemId;
	private List<String> categoriesFullNames;

	public CategoryAlgorithmsExecutionPermission(String systemId, String... categoriesFullNames) {
		this.systemId = systemId;
		this.categoriesFullNames = Arrays.asList(categoriesFullNames);
	}

	public static boolean checkSystemAndCategoriesExecPermission(User user, String systemId,
			List<String> categoriesFullNames) {
		return user.getPermissions().stream().filter(CategoryAlgorithmsExecutionPermission.class::isInstance)
				.map(CategoryAlgorithmsExecutionPermission.class::cast)
				.anyMatch(p -> p.systemId.equals(systemId) && !Collections.disjoint(p.categoriesFullNames, categoriesFullNames));
	}

}
