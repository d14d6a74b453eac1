/*
 * Carries one link between a main process definition, one node in it, and a child process
 * definition, with ids, names, key and version for each side. Fields are set and read through
 * plain accessors with no checks, so every field may be null. equals and hashCode are built over
 * the same eleven fields declared here, in the same order, so equal objects hash alike. canEqual,
 * inherited from IVo and overridden here, keeps equals symmetric when subclasses are involved.
 * toString prints all eleven fields for logging.
 */
package com.fentador.base.pojo.wf.vo;

import com.fentador.base.pojo.common.vo.IVo;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * The Schema name and each field's description feed the OpenAPI documentation only and have no
 * effect on runtime behaviour.
 */
@Schema(name="流程定义和子流程定义关系表 Vo")
public class WfProcDefRelVo extends IVo {

	
	/**
	 * The main process has a String id here and a Long id in mainProcdefId; nothing links the two,
	 * and equals compares each on its own.
	 */
	@Schema(description="主流程id")
	private String mainCamundaProcdefId;
	
	@Schema(description="主流程定义名称")
	private String mainProcdefName;
	
	@Schema(description="主流程定义名称")
    private Long mainProcdefId;
	
	@Schema(description="子流程key")
    private String childCamundaProcdefKey;
	
	/**
	 * Boxed Integer, so null can mean the version is unset; equals compares it by value through
	 * Integer.equals, not by reference.
	 */
	@Schema(description="流程版本")
    private Integer childProcdefVersion;
	
	@Schema(description="子主流程定义id")
    private String childCamundaProcdefId;
	
	@Schema(description="子主流程定义名称")
    private String childProcdefName;
	
	@Schema(description="子流程定义名称")
    private Long childProcdefId;
	
	/**
	 * This String id sits beside the Long mainNodeDefId for the same node, and the two are set
	 * independently.
	 */
	@Schema(description="main_camunda_node_def_id")
    private String mainCamundaNodeDefId;
	
	@Schema(description="节点定义Id")
    private Long mainNodeDefId;
	
	@Schema(description="主节点名称")
    private String mainNodeName;

	public String getMainCamundaProcdefId() {
		return mainCamundaProcdefId;
	}

	public String getMainProcdefName() {
		return mainProcdefName;
	}

	public Long getMainProcdefId() {
		return mainProcdefId;
	}

	public String getChildCamundaProcdefKey() {
		return childCamundaProcdefKey;
	}

	public Integer getChildProcdefVersion() {
		return childProcdefVersion;
	}

	public String getChildCamundaProcdefId() {
		return childCamundaProcdefId;
	}

	public String getChildProcdefName() {
		return childProcdefName;
	}

	public Long getChildProcdefId() {
		return childProcdefId;
	}

	public String getMainCamundaNodeDefId() {
		return mainCamundaNodeDefId;
	}

	public Long getMainNodeDefId() {
		return mainNodeDefId;
	}

	public String getMainNodeName() {
		return mainNodeName;
	}

	/**
	 * Setters accept any value including null and do no validation; because equals and hashCode
	 * read these fields, changing one on an instance already stored in a HashSet or used as a
	 * HashMap key leaves it under its old hash.
	 */
	public void setMainCamundaProcdefId(String mainCamundaProcdefId) {
		this.mainCamundaProcdefId = mainCamundaProcdefId;
	}

	public void setMainProcdefName(String mainProcdefName) {
		this.mainProcdefName = mainProcdefName;
	}

	public void setMainProcdefId(Long mainProcdefId) {
		this.mainProcdefId = mainProcdefId;
	}

	public void setChildCamundaProcdefKey(String childCamundaProcdefKey) {
		this.childCamundaProcdefKey = childCamundaProcdefKey;
	}

	public void setChildProcdefVersion(Integer childProcdefVersion) {
		this.childProcdefVersion = childProcdefVersion;
	}

	public void setChildCamundaProcdefId(String childCamundaProcdefId) {
		this.childCamundaProcdefId = childCamundaProcdefId;
	}

	public void setChildProcdefName(String childProcdefName) {
		this.childProcdefName = childProcdefName;
	}

	public void setChildProcdefId(Long childProcdefId) {
		this.childProcdefId = childProcdefId;
	}

	public void setMainCamundaNodeDefId(String mainCamundaNodeDefId) {
		this.mainCamundaNodeDefId = mainCamundaNodeDefId;
	}

	public void setMainNodeDefId(Long mainNodeDefId) {
		this.mainNodeDefId = mainNodeDefId;
	}

	public void setMainNodeName(String mainNodeName) {
		this.mainNodeName = mainNodeName;
	}

	/**
	 * Compares only the fields declared in this class and never calls super.equals, so any state
	 * inherited from IVo plays no part in equality.
	 */
	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof WfProcDefRelVo)) return false;
		final WfProcDefRelVo other = (WfProcDefRelVo) o;
		// Asking the other object whether it accepts this one lets a subclass that overrides
		// canEqual refuse equality with a plain WfProcDefRelVo, so a.equals(b) and b.equals(a)
		// agree.
		if (!other.canEqual(this)) return false;
		final Object this$mainProcdefId = this.getMainProcdefId();
		final Object other$mainProcdefId = other.getMainProcdefId();
		// Null-safe check: two nulls count as equal, while a null on only one side returns false
		// at once without reading the remaining fields.
		if (this$mainProcdefId == null ? other$mainProcdefId != null : !this$mainProcdefId.equals(other$mainProcdefId))
			return false;
		final Object this$childProcdefVersion = this.getChildProcdefVersion();
		final Object other$childProcdefVersion = other.getChildProcdefVersion();
		if (this$childProcdefVersion == null ? other$childProcdefVersion != null : !this$childProcdefVersion.equals(other$childProcdefVersion))
			return false;
		final Object this$childProcdefId = this.getChildProcdefId();
		final Object other$childProcdefId = other.getChildProcdefId();
		if (this$childProcdefId == null ? other$childProcdefId != null : !this$childProcdefId.equals(other$childProcdefId))
			return false;
		final Object this$mainNodeDefId = this.getMainNodeDefId();
		final Object other$mainNodeDefId = other.getMainNodeDefId();
		if (this$mainNodeDefId == null ? other$mainNodeDefId != null : !this$mainNodeDefId.equals(other$mainNodeDefId))
			return false;
		final Object this$mainCamundaProcdefId = this.getMainCamundaProcdefId();
		final Object other$mainCamundaProcdefId = other.getMainCamundaProcdefId();
		if (this$mainCamundaProcdefId == null ? other$mainCamundaProcdefId != null : !this$mainCamundaProcdefId.equals(other$mainCamundaProcdefId))
			return false;
		final Object this$mainProcdefName = this.getMainProcdefName();
		final Object other$mainProcdefName = other.getMainProcdefName();
		if (this$mainProcdefName == null ? other$mainProcdefName != null : !this$mainProcdefName.equals(other$mainProcdefName))
			return false;
		final Object this$childCamundaProcdefKey = this.getChildCamundaProcdefKey();
		final Object other$childCamundaProcdefKey = other.getChildCamundaProcdefKey();
		if (this$childCamundaProcdefKey == null ? other$childCamundaProcdefKey != null : !this$childCamundaProcdefKey.equals(other$childCamundaProcdefKey))
			return false;
		final Object this$childCamundaProcdefId = this.getChildCamundaProcdefId();
		final Object other$childCamundaProcdefId = other.getChildCamundaProcdefId();
		if (this$childCamundaProcdefId == null ? other$childCamundaProcdefId != null : !this$childCamundaProcdefId.equals(other$childCamundaProcdefId))
			return false;
		final Object this$childProcdefName = this.getChildProcdefName();
		final Object other$childProcdefName = other.getChildProcdefName();
		if (this$childProcdefName == null ? other$childProcdefName != null : !this$childProcdefName.equals(other$childProcdefName))
			return false;
		final Object this$mainCamundaNodeDefId = this.getMainCamundaNodeDefId();
		final Object other$mainCamundaNodeDefId = other.getMainCamundaNodeDefId();
		if (this$mainCamundaNodeDefId == null ? other$mainCamundaNodeDefId != null : !this$mainCamundaNodeDefId.equals(other$mainCamundaNodeDefId))
			return false;
		final Object this$mainNodeName = this.getMainNodeName();
		final Object other$mainNodeName = other.getMainNodeName();
		if (this$mainNodeName == null ? other$mainNodeName != null : !this$mainNodeName.equals(other$mainNodeName))
			return false;
		return true;
	}

	/**
	 * Any subclass that adds fields to equals must override this too, or mixed comparisons lose
	 * symmetry.
	 */
	@Override
	protected boolean canEqual(final Object other) {
		return other instanceof WfProcDefRelVo;
	}

	@Override
	public int hashCode() {
		// Each field folds in as result*59 plus its hash, with 43 standing in for null; with every
		// field null the first step gives 1*59+43 = 102 and the second 102*59+43 = 6061. Overflow
		// wraps silently, which is harmless for a hash.
		final int PRIME = 59;
		int result = 1;
		final Object $mainProcdefId = this.getMainProcdefId();
		// Fields are folded in the same order equals checks them, and both use exactly the same
		// eleven fields, so objects that are equal always get the same hash.
		result = result * PRIME + ($mainProcdefId == null ? 43 : $mainProcdefId.hashCode());
		final Object $childProcdefVersion = this.getChildProcdefVersion();
		result = result * PRIME + ($childProcdefVersion == null ? 43 : $childProcdefVersion.hashCode());
		final Object $childProcdefId = this.getChildProcdefId();
		result = result * PRIME + ($childProcdefId == null ? 43 : $childProcdefId.hashCode());
		final Object $mainNodeDefId = this.getMainNodeDefId();
		result = result * PRIME + ($mainNodeDefId == null ? 43 : $mainNodeDefId.hashCode());
		final Object $mainCamundaProcdefId = this.getMainCamundaProcdefId();
		result = result * PRIME + ($mainCamundaProcdefId == null ? 43 : $mainCamundaProcdefId.hashCode());
		final Object $mainProcdefName = this.getMainProcdefName();
		result = result * PRIME + ($mainProcdefName == null ? 43 : $mainProcdefName.hashCode());
		final Object $childCamundaProcdefKey = this.getChildCamundaProcdefKey();
		result = result * PRIME + ($childCamundaProcdefKey == null ? 43 : $childCamundaProcdefKey.hashCode());
		final Object $childCamundaProcdefId = this.getChildCamundaProcdefId();
		result = result * PRIME + ($childCamundaProcdefId == null ? 43 : $childCamundaProcdefId.hashCode());
		final Object $childProcdefName = this.getChildProcdefName();
		result = result * PRIME + ($childProcdefName == null ? 43 : $childProcdefName.hashCode());
		final Object $mainCamundaNodeDefId = this.getMainCamundaNodeDefId();
		result = result * PRIME + ($mainCamundaNodeDefId == null ? 43 : $mainCamundaNodeDefId.hashCode());
		final Object $mainNodeName = this.getMainNodeName();
		result = result * PRIME + ($mainNodeName == null ? 43 : $mainNodeName.hashCode());
		return result;
	}  

	@Override
	public String toString() {
		// String concatenation prints null fields as the text null, so this never throws on an
		// empty object.
		return "WfProcDefRelVo(mainCamundaProcdefId=" + this.getMainCamundaProcdefId() + ", mainProcdefName=" + this.getMainProcdefName() + ", mainProcdefId=" + this.getMainProcdefId() + ", childCamundaProcdefKey=" + this.getChildCamundaProcdefKey() + ", childProcdefVersion=" + this.getChildProcdefVersion() + ", childCamundaProcdefId=" + this.getChildCamundaProcdefId() + ", childProcdefName=" + this.getChildProcdefName() + ", childProcdefId=" + this.getChildProcdefId() + ", mainCamundaNodeDefId=" + this.getMainCamundaNodeDefId() + ", mainNodeDefId=" + this.getMainNodeDefId() + ", mainNodeName=" + this.getMainNodeName() + ")";
	}

}
